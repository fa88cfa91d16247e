package unnamed;

/** A value with the kind it was made for. */
public final class ValueHolder {
    public final int kind;
    /**
     * Not final, so the value can be set after the holder is shared, as the callback test does.
     */
    public Object value;

    public ValueHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
