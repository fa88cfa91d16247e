/*
 * Checks that serialized keys of each kind parse into their parameters, key bytes and id
 * requirement. Keys that break a version, size, prefix-type or hash rule, or that carry malformed
 * wire bytes, must be refused with a matching message. A small hand-written proto encoder builds
 * every input, so each case states its field numbers and values directly. The number given to
 * KeyProtoParser selects the key kind, for example 5 for AesGcmKey.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import org.junit.Test;

public class KeyProtoParserTest {
    /**
     * Type URL prefix; each case appends the key message name.
     */
    static final String URL = "type.googleapis.com/google.crypto.tink.";

    /** Writes proto fields: a Long or Integer value as a varint, a byte[] as length-delimited. */
    static byte[] proto(Object... numbersAndValues) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Arguments come in pairs of field number then value; a nested message is passed as the
        // byte[] of an inner proto call.
        for (int i = 0; i < numbersAndValues.length; i += 2) {
            Object value = numbersAndValues[i + 1];
            boolean bytes = value instanceof byte[];
            // The tag is the field number shifted left three bits, with wire type 2 for bytes or 0
            // for a varint; proto(3, key(16)) thus starts 0x1a 0x10 and is 18 bytes long.
            varint(out, ((Integer) numbersAndValues[i] << 3) | (bytes ? 2 : 0));
            varint(out, bytes ? ((byte[]) value).length : ((Number) value).longValue());
            if (bytes) {
                out.writeBytes((byte[]) value);
            }
        }
        return out.toByteArray();
    }

    /**
     * Writes seven bits at a time, low bits first, with the high bit set on every byte but the
     * last: 300 becomes 0xac 0x02. The shift is unsigned, so a negative value takes ten bytes.
     */
    static void varint(ByteArrayOutputStream out, long value) {
        for (; (value & ~0x7fL) != 0; value >>>= 7) {
            out.write((int) (value & 0x7f) | 0x80);
        }
        out.write((int) value);
    }

    /**
     * Byte i is i + size, so keys of different lengths differ and a mix-up between key fields
     * shows; key(16) runs 16, 17, ... 31.
     */
    static byte[] key(int size) {
        byte[] key = new byte[size];
        for (int i = 0; i < size; i++) {
            key[i] = (byte) (i + size);
        }
        return key;
    }

    static ParsedKey parse(int variant, String type, byte[] proto, PrefixType prefix, Integer id)
            throws GeneralSecurityException {
        return (ParsedKey) new KeyProtoParser(variant).parseKey(
                new SerializedKey(URL + type, ProtoBytes.copyFrom(proto), prefix, id));
    }

    static void assertKey(ParsedKey key, byte[] keyBytes, Integer id) {
        assertArrayEquals(keyBytes, ((ProtoBytes) key.keyBytes.value).toByteArray());
        assertEquals(id, key.idRequirement);
    }

    @Test
    public void parsesEveryKeyKind() throws Exception {
        // Field 2 holds the key and field 3 a nested params message whose field 1 is the 12-byte
        // tag size; the LEGACY prefix maps to the LEGACY variant.
        ParsedKey cmac = parse(2, "AesCmacKey", proto(2, key(32), 3, proto(1, 12)), PrefixType.LEGACY, 7);
        CmacParameters cmacParams = (CmacParameters) cmac.parameters;
        assertEquals(32, cmacParams.keySize);
        assertEquals(12, cmacParams.tagSize);
        assertEquals(VariantConstants.AES_CMAC_LEGACY, cmacParams.variant);
        assertKey(cmac, key(32), 7);

        // Field 2 nests the AES key message with the 16-byte key at field 3. Field 3 nests the
        // HMAC key with params (hash 3, tag 16) and a 32-byte key. Hash 3 should read as SHA256
        // and RAW as no prefix.
        ParsedKey ctrHmac = parse(3, "AesCtrHmacAeadKey",
                proto(2, proto(3, key(16)), 3, proto(2, proto(1, 3, 2, 16), 3, key(32))), PrefixType.RAW, null);
        AesCtrHmacParams ctrParams = (AesCtrHmacParams) ctrHmac.parameters;
        assertEquals(16, ctrParams.aesKeySize);
        assertEquals(32, ctrParams.hmacKeySize);
        assertEquals(16, ctrParams.tagSize);
        assertEquals(HashTypes.SHA256, ctrParams.hashType);
        assertEquals(VariantConstants.AES_CTR_HMAC_NO_PREFIX, ctrParams.variant);
        assertKey(ctrHmac, key(16), null);
        assertArrayEquals(key(32), ((ProtoBytes) ctrHmac.hmacKeyBytes.value).toByteArray());

        // Only the IV size (12) is in the proto; a tag size of 16 is still expected.
        ParsedKey eax = parse(4, "AesEaxKey", proto(2, proto(1, 12), 3, key(24)), PrefixType.CRUNCHY, 9);
        AesEaxParams eaxParams = (AesEaxParams) eax.parameters;
        assertEquals(24, eaxParams.keySize);
        assertEquals(12, eaxParams.ivSize);
        assertEquals(16, eaxParams.tagSize);
        assertEquals(VariantConstants.AES_EAX_CRUNCHY, eaxParams.variant);
        assertKey(eax, key(24), 9);

        ParsedKey gcm = parse(5, "AesGcmKey", proto(3, key(32)), PrefixType.TINK, 10);
        AesGcmParams gcmParams = (AesGcmParams) gcm.parameters;
        assertEquals(32, gcmParams.keySize);
        assertEquals(VariantConstants.AES_GCM_TINK, gcmParams.variant);
        assertKey(gcm, key(32), 10);

        // GCM-SIV, and AES-SIV below, map a LEGACY prefix to their CRUNCHY variant.
        ParsedKey gcmSiv = parse(6, "AesGcmSivKey", proto(3, key(16)), PrefixType.LEGACY, 11);
        AesGcmSivParams gcmSivParams = (AesGcmSivParams) gcmSiv.parameters;
        assertEquals(16, gcmSivParams.keySize);
        assertEquals(VariantConstants.AES_GCM_SIV_CRUNCHY, gcmSivParams.variant);
        assertKey(gcmSiv, key(16), 11);

        ParsedKey siv = parse(7, "AesSivKey", proto(2, key(64)), PrefixType.LEGACY, 12);
        assertEquals(64, ((AesSivParams) siv.parameters).keySize);
        assertEquals(AesSivVariant.CRUNCHY, ((AesSivParams) siv.parameters).variant);
        assertKey(siv, key(64), 12);

        // ChaCha20-Poly1305 has nothing beyond its variant, so the parameters object is the
        // variant itself.
        ParsedKey chaCha = parse(10, "ChaCha20Poly1305Key", proto(2, key(32)), PrefixType.RAW, null);
        assertEquals(VariantConstants.CHACHA_NO_PREFIX, chaCha.parameters);
        assertKey(chaCha, key(32), null);

        // Hash number 4 is expected to read as SHA512, with a 64-byte tag accepted.
        ParsedKey hmac = parse(0, "HmacKey", proto(2, proto(1, 4, 2, 64), 3, key(16)), PrefixType.TINK, 13);
        HmacParams hmacParams = (HmacParams) hmac.parameters;
        assertEquals(16, hmacParams.keySize);
        assertEquals(64, hmacParams.tagSize);
        assertEquals(HashTypes.SHA512, hmacParams.hashType);
        assertEquals(VariantConstants.HMAC_TINK, hmacParams.variant);
        assertKey(hmac, key(16), 13);
    }

    /**
     * The failure text of assertTrue is the actual message, so a mismatch shows what was thrown.
     */
    static void assertRefused(String message, int variant, String type, byte[] proto, PrefixType prefix) {
        Exception e = assertThrows(GeneralSecurityException.class, () -> parse(variant, type, proto, prefix, null));
        assertTrue(e.getMessage(), e.getMessage().startsWith(message));
    }

    @Test
    public void refusesKeysThatBreakARule() {
        // Handing AesEaxKey to the GCM parser (5) is expected to throw IllegalArgumentException
        // rather than GeneralSecurityException.
        assertThrows(IllegalArgumentException.class,
                () -> parse(5, "AesEaxKey", proto(3, key(16)), PrefixType.RAW, null));
        // Field 1 is the version; 1 is refused.
        assertRefused("Only version 0", 5, "AesGcmKey", proto(1, 1, 3, key(16)), PrefixType.RAW);
        // Key sizes.
        assertRefused("Invalid key size 20", 2, "AesCmacKey", proto(2, key(20), 3, proto(1, 16)), PrefixType.RAW);
        assertRefused("Invalid key size 20", 5, "AesGcmKey", proto(3, key(20)), PrefixType.RAW);
        assertRefused("Invalid key size 24", 6, "AesGcmSivKey", proto(3, key(24)), PrefixType.RAW);
        assertRefused("Invalid key size 16", 7, "AesSivKey", proto(2, key(16)), PrefixType.RAW);
        assertRefused("ChaCha20Poly1305 key must", 10, "ChaCha20Poly1305Key", proto(2, key(16)), PrefixType.RAW);
        assertRefused("Invalid key size in bytes 15", 0, "HmacKey", proto(2, proto(1, 3, 2, 16), 3, key(15)), PrefixType.RAW);
        // IV and tag sizes.
        assertRefused("Invalid IV size in bytes 8", 4, "AesEaxKey", proto(2, proto(1, 8), 3, key(16)), PrefixType.RAW);
        assertRefused("Invalid tag size for AesCmacParameters: 17", 2, "AesCmacKey", proto(2, key(16), 3, proto(1, 17)), PrefixType.RAW);
        assertRefused("Invalid tag size in bytes 9", 0, "HmacKey", proto(2, proto(1, 3, 2, 9), 3, key(16)), PrefixType.RAW);
        // Tag sizes 9 (hash 3) and 21 (hash 1) are expected to be refused, while 16 with hash 3
        // and 64 with hash 4 pass above.
        assertRefused("Invalid tag size in bytes 21", 0, "HmacKey", proto(2, proto(1, 1, 2, 21), 3, key(16)), PrefixType.RAW);
        // Prefix types and hashes that are not known.
        assertRefused("Unable to parse OutputPrefixType: 0", 5, "AesGcmKey", proto(3, key(16)), PrefixType.UNKNOWN_PREFIX);
        assertRefused("Unable to parse OutputPrefixType: 0", 7, "AesSivKey", proto(2, key(32)), PrefixType.UNKNOWN_PREFIX);
        // For CMAC and HMAC an unknown prefix is expected to fail with a message that only starts
        // with "Parsing ... failed".
        assertRefused("Parsing AesCmacKey failed", 2, "AesCmacKey", proto(2, key(16), 3, proto(1, 16)), PrefixType.UNKNOWN_PREFIX);
        assertRefused("Parsing HmacKey failed", 0, "HmacKey", proto(2, proto(1, 3, 2, 16), 3, key(16)), PrefixType.UNKNOWN_PREFIX);
        // These params leave field 1 absent, so the hash reads as 0 and is refused.
        assertRefused("Unable to parse HashType: 0", 0, "HmacKey", proto(2, proto(2, 16), 3, key(16)), PrefixType.RAW);
        // Malformed wire bytes: a truncated field, a wire type that is not known, an overlong varint.
        assertRefused("Parsing AesGcmKey failed", 5, "AesGcmKey", new byte[] {0x1a, 0x10, 1}, PrefixType.RAW);
        // 0x1a 0x10 1 announces 16 bytes for field 3 but holds one, so skip finds the input ended;
        // 0x1b is field 3 with wire type 3, which merge rejects.
        assertRefused("Parsing AesGcmKey failed", 5, "AesGcmKey", new byte[] {0x1b}, PrefixType.RAW);
        // Tag 8 is field 1 as a varint, and the ten 0xff bytes all carry the continuation bit.
        // They use up shifts 0 through 63 with no end byte, so readVarint throws before reading
        // the final 1.
        assertRefused("Parsing AesGcmKey failed", 5, "AesGcmKey",
                new byte[] {8, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, 1}, PrefixType.RAW);
    }

    @Test
    public void skipsFixedWidthFields() throws Exception {
        // 0x29 is field 5 as a fixed 64-bit value (8 bytes) and 0x2d field 5 as fixed 32-bit (4
        // bytes); merge skips both, then reads the 18-byte key field appended after them.
        byte[] fixed = {0x29, 1, 2, 3, 4, 5, 6, 7, 8, 0x2d, 1, 2, 3, 4};
        byte[] bytes = Arrays.copyOf(fixed, fixed.length + 18);
        System.arraycopy(proto(3, key(16)), 0, bytes, fixed.length, 18);
        assertKey(parse(5, "AesGcmKey", bytes, PrefixType.RAW, null), key(16), null);
    }
}
