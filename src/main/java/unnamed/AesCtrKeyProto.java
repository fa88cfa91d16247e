package unnamed;

/** The AesCtrKey proto: version 1, params 2, key_value 3. */
public final class AesCtrKeyProto extends ProtoMessage {
    public ProtoBytes getKeyValue() {
        // Key bytes come from field 3, after params in field 2.
        return getBytes(3);
    }
}
