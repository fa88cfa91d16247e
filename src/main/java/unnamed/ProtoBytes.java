package unnamed;

/** Immutable bytes, such as a bytes field of a proto message. */
public final class ProtoBytes {
    /**
     * One shared empty value; no method hands out its inner array, so it cannot be changed.
     */
    public static final ProtoBytes EMPTY = new ProtoBytes(new byte[0]);
    private final byte[] bytes;

    private ProtoBytes(byte[] bytes) {
        // Takes the array without copying; only copyFrom and EMPTY call this, with arrays nothing
        // else holds.
        this.bytes = bytes;
    }

    /** Copies bytes, so later writes to the array don't reach the result. */
    public static ProtoBytes copyFrom(byte[] bytes) {
        return new ProtoBytes(bytes.clone());
    }

    public int size() {
        return bytes.length;
    }

    /** Returns a copy of the bytes. */
    public byte[] toByteArray() {
        return bytes.clone();
    }
}
