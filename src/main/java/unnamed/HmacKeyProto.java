/*
 * Reads an HMAC key message whose nested params at field 2 give the hash number and tag size.
 */
package unnamed;

/** The HmacKey proto: version 1, params 2, key_value 3. */
public final class HmacKeyProto extends ProtoMessage {
    public static HmacKeyProto parseFrom(ProtoBytes bytes, ProtoRegistry registry)
            throws ProtoParseException {
        return parse(new HmacKeyProto(), bytes);
    }

    @Override
    protected ProtoMessage newField(int number) {
        // Only field 2 gets a nested HmacParamsProto, which getParams casts; every other number
        // gets null.
        return number == 2 ? new HmacParamsProto() : null;
    }

    public int getVersion() {
        return getInt(1);
    }

    public HmacParamsProto getParams() {
        return (HmacParamsProto) getMessage(2);
    }

    public ProtoBytes getKeyValue() {
        return getBytes(3);
    }
}
