package unnamed;

/** Small helpers shared by the primitives. */
public abstract class SharedHelpers {
    /** This program has no FIPS-only mode, so every kind of primitive is compatible. */
    public static boolean isFipsCompatible(int kind) {
        // kind is not read, so the result is the same for every value.
        return true;
    }
}
