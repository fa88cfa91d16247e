/*
 * Runs three demos in order and prints each result. It parses a serialized AES-GCM key into a
 * ParsedKey, then reuses that key's raw bytes for an AES-CTR round trip under a random IV. Last,
 * it parses the hex keyset constant into a KeysetMessage, converts it to a KeysetInfoMessage and
 * lists it key by key.
 */
import java.nio.charset.StandardCharsets;
import java.util.HexFormat;
import unnamed.AesCtrCipher;
import unnamed.AesGcmParams;
import unnamed.KeyInfoMessage;
import unnamed.KeyProtoParser;
import unnamed.KeysetInfoMessage;
import unnamed.KeysetMessage;
import unnamed.KeysetProtoConverter;
import unnamed.ParsedKey;
import unnamed.PrefixType;
import unnamed.ProtoBytes;
import unnamed.ProtoRegistry;
import unnamed.SecureRandoms;
import unnamed.SerializedKey;

/** Parses an AES-GCM key, round-trips a message with AES-CTR and prints the info of a keyset. */
public class Example {
    /** A keyset of two keys: an enabled AES-GCM key 42 (the primary) and a disabled HMAC key 7. */
    static final String KEYSET = "082a12500a480a30747970652e676f6f676c65617069732e636f6d2f676f6f676c652e6372"
            + "7970746f2e74696e6b2e41657347636d4b657912121a10000102030405060708090a0b0c0d0e0f18011001182a2001"
            + "12640a5c0a2e747970652e676f6f676c65617069732e636f6d2f676f6f676c652e63727970746f2e74696e6b2e486d"
            + "61634b657912281204080310101a20000102030405060708090a0b0c0d0e0f101112131415161718191a1b1c1d1e1f"
            + "1801100218072003";

    public static void main(String[] args) throws Exception {
        HexFormat hex = HexFormat.of();
        // The casts here and below assume the parser returns a ParsedKey with AesGcmParams for
        // this type URL; anything else fails with ClassCastException.
        ParsedKey key = (ParsedKey) new KeyProtoParser(5).parseKey(new SerializedKey(
                "type.googleapis.com/google.crypto.tink.AesGcmKey",
                ProtoBytes.copyFrom(hex.parseHex("1a10000102030405060708090a0b0c0d0e0f")), PrefixType.TINK, 42));
        AesGcmParams parameters = (AesGcmParams) key.parameters;
        System.out.println("Parsed key " + key.idRequirement + ": " + parameters.keySize + "-byte AES-GCM, "
                + parameters.variant);

        AesCtrCipher cipher = new AesCtrCipher(((ProtoBytes) key.keyBytes.value).toByteArray(), 16);
        // The decrypting call below reuses this same IV; a fresh random one per run makes the
        // printed ciphertext differ between runs.
        byte[] iv = SecureRandoms.randomBytes(16);
        byte[] message = "Hello, AES-CTR".getBytes(StandardCharsets.UTF_8);
        // AES-CTR keeps the length, so the output buffer is exactly message.length bytes, written
        // from offset 0.
        byte[] encrypted = new byte[message.length];
        cipher.crypt(message, 0, message.length, encrypted, 0, iv, true);
        byte[] decrypted = new byte[message.length];
        // Same cipher, IV and offsets as the encrypting call with only the boolean flipped, so
        // decrypted should match message byte for byte.
        cipher.crypt(encrypted, 0, encrypted.length, decrypted, 0, iv, false);
        System.out.println("Encrypted " + hex.formatHex(encrypted) + ", decrypted \""
                + new String(decrypted, StandardCharsets.UTF_8) + "\"");

        KeysetInfoMessage info = KeysetProtoConverter.toKeysetProto(
                KeysetMessage.parseFrom(ProtoBytes.copyFrom(hex.parseHex(KEYSET)), ProtoRegistry.getDefault()));
        System.out.println("Keyset info, primary key " + info.getPrimaryKeyId() + ":");
        // getKeyInfoList returns a raw List, hence the Object elements and the cast on the next
        // line.
        for (Object keyInfo : info.getKeyInfoList()) {
            KeyInfoMessage keyMessage = (KeyInfoMessage) keyInfo;
            // A status number that KeyState does not know prints as UNRECOGNIZED.
            System.out.println("  key " + keyMessage.getKeyId() + ": " + keyMessage.getTypeUrl() + ", "
                    + keyMessage.getStatus() + ", " + keyMessage.getOutputPrefixType());
        }
    }
}
