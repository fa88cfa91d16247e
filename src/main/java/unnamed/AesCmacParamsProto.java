package unnamed;

/** The AesCmacParams proto: tag_size 1. */
public final class AesCmacParamsProto extends ProtoMessage {
    /**
     * Tag size comes back as stored, with no range check here.
     */
    public int getTagSize() {
        return getInt(1);
    }
}
