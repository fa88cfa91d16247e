/*
 * Reads a ChaCha20-Poly1305 key message; it has no nested messages, so it keeps the default
 * newField.
 */
package unnamed;

/** The ChaCha20Poly1305Key proto: version 1, key_value 2. */
public final class ChaChaKeyProto extends ProtoMessage {
    public static ChaChaKeyProto parseFrom(ProtoBytes bytes, ProtoRegistry registry)
            throws ProtoParseException {
        return parse(new ChaChaKeyProto(), bytes);
    }

    public int getVersion() {
        return getInt(1);
    }

    public ProtoBytes getKeyValue() {
        return getBytes(2);
    }
}
