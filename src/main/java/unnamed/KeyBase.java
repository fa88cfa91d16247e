package unnamed;

/** Base class of keys and key parameters. */
public abstract class KeyBase {
    public final int iterations;

    public KeyBase(int iterations) {
        // Stored as given; no range is checked, so zero or negative values pass.
        this.iterations = iterations;
    }
}
