/*
 * Reads an AES-CTR-HMAC key message that nests two sub-key messages, one per algorithm half.
 */
package unnamed;

/** The AesCtrHmacAeadKey proto: version 1, aes_ctr_key 2, hmac_key 3. */
public final class AesCtrHmacKeyProto extends ProtoMessage {
    public static AesCtrHmacKeyProto parseFrom(ProtoBytes bytes, ProtoRegistry registry)
            throws ProtoParseException {
        return parse(new AesCtrHmacKeyProto(), bytes);
    }

    @Override
    protected ProtoMessage newField(int number) {
        // Field 2 is built as an AesCtrKeyProto and field 3 as an HmacKeyProto, matching the casts
        // in the getters; other numbers get null.
        return number == 2 ? new AesCtrKeyProto() : number == 3 ? new HmacKeyProto() : null;
    }

    public int getVersion() {
        return getInt(1);
    }

    public AesCtrKeyProto getAesCtrKey() {
        return (AesCtrKeyProto) getMessage(2);
    }

    public HmacKeyProto getHmacKey() {
        return (HmacKeyProto) getMessage(3);
    }
}
