package unnamed;

/** Base class that keeps the kind it was created with. */
public abstract class KindBase {
    public final int kind;

    protected KindBase(int kind) {
        // Kept as given and never changed; subclasses choose the value.
        this.kind = kind;
    }
}
