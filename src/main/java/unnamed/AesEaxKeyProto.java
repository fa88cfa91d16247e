/*
 * Reads an AES-EAX key message with a nested params message at field 2.
 */
package unnamed;

/** The AesEaxKey proto: version 1, params 2, key_value 3. */
public final class AesEaxKeyProto extends ProtoMessage {
    public static AesEaxKeyProto parseFrom(ProtoBytes bytes, ProtoRegistry registry)
            throws ProtoParseException {
        return parse(new AesEaxKeyProto(), bytes);
    }

    @Override
    protected ProtoMessage newField(int number) {
        // Only field 2 gets a nested AesEaxParamsProto, which getParams casts; every other number
        // gets null.
        return number == 2 ? new AesEaxParamsProto() : null;
    }

    public int getVersion() {
        return getInt(1);
    }

    public AesEaxParamsProto getParams() {
        return (AesEaxParamsProto) getMessage(2);
    }

    public ProtoBytes getKeyValue() {
        return getBytes(3);
    }
}
