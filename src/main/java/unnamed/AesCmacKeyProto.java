/*
 * Reads an AES-CMAC key message whose nested params message is built through newField.
 */
package unnamed;

/** The AesCmacKey proto: version 1, key_value 2, params 3. */
public final class AesCmacKeyProto extends ProtoMessage {
    public static AesCmacKeyProto parseFrom(ProtoBytes bytes, ProtoRegistry registry)
            throws ProtoParseException {
        return parse(new AesCmacKeyProto(), bytes);
    }

    @Override
    protected ProtoMessage newField(int number) {
        // Only field 3 gets a nested message instance, which getParams casts; every other number
        // gets null.
        return number == 3 ? new AesCmacParamsProto() : null;
    }

    public int getVersion() {
        return getInt(1);
    }

    public ProtoBytes getKeyValue() {
        return getBytes(2);
    }

    public AesCmacParamsProto getParams() {
        return (AesCmacParamsProto) getMessage(3);
    }
}
