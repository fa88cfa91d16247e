package unnamed;

/** What every message builder offers. */
public interface BuilderContract {
    ProtoMessage getFieldSet();

    /**
     * Returns Object, so callers cast the copy to the builder type.
     */
    Object clone();
}
