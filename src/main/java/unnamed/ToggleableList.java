package unnamed;

/** A list that can be switched between mutable and immutable. */
public interface ToggleableList {
    void setMutable(boolean mutable);
}
