/*
 * Reads an AES-SIV key message; it has no nested messages, so it keeps the default newField.
 */
package unnamed;

/** The AesSivKey proto: version 1, key_value 2. */
public final class AesSivKeyProto extends ProtoMessage {
    public static AesSivKeyProto parseFrom(ProtoBytes bytes, ProtoRegistry registry)
            throws ProtoParseException {
        return parse(new AesSivKeyProto(), bytes);
    }

    public int getVersion() {
        return getInt(1);
    }

    public ProtoBytes getKeyValue() {
        return getBytes(2);
    }
}
