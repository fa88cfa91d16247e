package unnamed;

/** Helpers for byte arrays. */
public abstract class ByteArrays {
    /** Returns an immutable copy of bytes. */
    public static ProtoBytes wrap(byte[] bytes) {
        // No check of its own; null goes straight to copyFrom.
        return ProtoBytes.copyFrom(bytes);
    }
}
