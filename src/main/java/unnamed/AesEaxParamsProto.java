package unnamed;

/** The AesEaxParams proto: iv_size 1. */
public final class AesEaxParamsProto extends ProtoMessage {
    public int getIvSize() {
        // The IV size in bytes, returned without any range check here.
        return getInt(1);
    }
}
