/*
 * Reads an AES-GCM key message; it has no nested messages, so it keeps the default newField.
 */
package unnamed;

/** The AesGcmKey proto: version 1, key_value 3. */
public final class AesGcmKeyProto extends ProtoMessage {
    public static AesGcmKeyProto parseFrom(ProtoBytes bytes, ProtoRegistry registry)
            throws ProtoParseException {
        return parse(new AesGcmKeyProto(), bytes);
    }

    public int getVersion() {
        return getInt(1);
    }

    public ProtoBytes getKeyValue() {
        return getBytes(3);
    }
}
