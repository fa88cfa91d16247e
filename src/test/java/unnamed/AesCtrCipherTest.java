/*
 * Checks the AES-CTR cipher against a two-block known-answer vector in both directions, using
 * buffers at offsets. Also checks that bad key and IV sizes are refused at construction, and that
 * the random-bytes helper gives fresh output on each call.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.HexFormat;
import org.junit.Test;

public class AesCtrCipherTest {
    static byte[] hex(String hex) {
        return HexFormat.of().parseHex(hex);
    }

    @Test
    public void matchesTheNistCounterModeVector() {
        // NIST SP 800-38A, F.5.1 and F.5.2: CTR-AES128, two blocks.
        byte[] plain = hex("6bc1bee22e409f96e93d7e117393172aae2d8a571e03ac9c9eb76fac45af8e51");
        byte[] cipherText = hex("874d6191b620e3261bef6864990db6ce9806f66b7970fdff8617187bb9fffdff");
        AesCtrCipher cipher = new AesCtrCipher(hex("2b7e151628aed2a6abf7158809cf4f3c"), 16);
        byte[] iv = hex("f0f1f2f3f4f5f6f7f8f9fafbfcfdfeff");

        // Input and output sit at different offsets (3 and 5) inside larger arrays, so this also
        // checks that crypt honours both offsets and the 32-byte length instead of working on
        // whole arrays.
        byte[] input = new byte[40];
        System.arraycopy(plain, 0, input, 3, 32);
        byte[] output = new byte[40];
        cipher.crypt(input, 3, 32, output, 5, iv, true);
        assertArrayEquals(cipherText, Arrays.copyOfRange(output, 5, 37));

        // Decrypting with the same IV must give back the plaintext; the one-byte offset in a
        // 33-byte array leaves no spare byte after the 32 written.
        byte[] decrypted = new byte[33];
        cipher.crypt(output, 5, 32, decrypted, 1, iv, false);
        assertArrayEquals(plain, Arrays.copyOfRange(decrypted, 1, 33));
    }

    @Test
    public void refusesBadKeyAndIvSizes() {
        // A 20-byte key and IV sizes of 11 and 17 are each expected to be refused when the cipher
        // is made.
        assertThrows(GeneralSecurityException.class, () -> new AesCtrCipher(new byte[20], 16));
        assertThrows(GeneralSecurityException.class, () -> new AesCtrCipher(new byte[16], 11));
        assertThrows(GeneralSecurityException.class, () -> new AesCtrCipher(new byte[16], 17));
    }

    @Test
    public void givesFreshRandomBytes() {
        byte[] first = SecureRandoms.randomBytes(32);
        assertEquals(32, first.length);
        // Two 32-byte draws are expected to differ; an equal pair is vanishingly unlikely from a
        // working generator.
        assertFalse(Arrays.equals(first, SecureRandoms.randomBytes(32)));
    }
}
