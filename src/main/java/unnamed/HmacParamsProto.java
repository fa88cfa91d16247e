package unnamed;

/** The HmacParams proto: hash 1 (a hash number of HashTypes), tag_size 2. */
public final class HmacParamsProto extends ProtoMessage {
    public int getHash() {
        // A HashTypes number, not an ordinal: 3 means SHA256.
        return getInt(1);
    }

    public int getTagSize() {
        return getInt(2);
    }
}
