/*
 * Encrypts or decrypts a byte range with AES under a fixed key, using a cipher object taken from
 * CIPHER. The constructor checks FIPS compatibility, key length and IV size, and records the
 * cipher's block size. crypt then widens the caller's IV to one full block, re-initialises the
 * cipher for the requested direction on every call, and requires the output length to equal the
 * input length.
 */
package unnamed;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCtrCipher {
  public static final ThreadLocalSupplier CIPHER =
      new ThreadLocalSupplier(0);
  public final SecretKeySpec keySpec;
  public final int ivSize;
  public final int blockSize;

  public AesCtrCipher(final byte[] key, int ivSize) {
    if (!SharedHelpers.isFipsCompatible(2)) {
        KeyProtoParser.throwGeneralSecurity(
              "Can not use AES-CTR in FIPS-mode, as BoringCrypto module is not available.");
    }
    KeySizes.checkKeySize(key.length);
    keySpec = new SecretKeySpec(key, "AES");
    blockSize = ((Cipher) CIPHER.get()).getBlockSize();
    // The IV must be at least 12 bytes and fit into one cipher block.
    if (ivSize < 12 || ivSize > blockSize) {
        KeyProtoParser.throwGeneralSecurity("invalid IV size");
    }
    this.ivSize = ivSize;
  }

  public final void crypt(
      byte[] input,
      int inputOffset,
      int inputLen,
      byte[] output,
      int outputOffset,
      byte[] iv,
      boolean encrypt) {
    try {
      final Cipher cipher = (Cipher) CIPHER.get();
      // Pad the IV with zeros to a full block.
      final byte[] ivCopy = new byte[blockSize];
      // Only the first ivSize bytes of iv are read, so iv must hold at least that many. With
      // ivSize 12 and a 16-byte block, the last 4 bytes of the padded IV stay zero.
      System.arraycopy(iv, 0, ivCopy, 0, ivSize);
      IvParameterSpec ivSpec = new IvParameterSpec(ivCopy);

      if (encrypt) {
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
      } else {
        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
      }

      // Encrypted data must have the same length as message.
      int encryptedSize = cipher.doFinal(input, inputOffset, inputLen, output, outputOffset);
      if (encryptedSize != inputLen) {
        KeyProtoParser.throwGeneralSecurity("stored output's length does not match input's length");
      }
    } catch (Throwable thrown) {
      // Rethrows whatever was caught without wrapping it, including checked exceptions from init
      // or doFinal, even though crypt declares none.
      throw sneakyThrow(thrown);
    }
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
