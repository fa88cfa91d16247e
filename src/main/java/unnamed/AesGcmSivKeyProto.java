/*
 * Reads an AES-GCM-SIV key message; it has no nested messages, so it keeps the default newField.
 */
package unnamed;

/** The AesGcmSivKey proto: version 1, key_value 3. */
public final class AesGcmSivKeyProto extends ProtoMessage {
    public static AesGcmSivKeyProto parseFrom(ProtoBytes bytes, ProtoRegistry registry)
            throws ProtoParseException {
        return parse(new AesGcmSivKeyProto(), bytes);
    }

    public int getVersion() {
        return getInt(1);
    }

    public ProtoBytes getKeyValue() {
        return getBytes(3);
    }
}
