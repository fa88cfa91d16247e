package unnamed;

/**
 * The registry of proto extensions that parsing takes. The messages here have no extensions, so
 * parsing needs nothing from it.
 */
public final class ProtoRegistry {
    /**
     * Holds no state, so one instance serves every caller.
     */
    private static final ProtoRegistry DEFAULT = new ProtoRegistry();

    /** Returns the one shared registry. */
    public static ProtoRegistry getDefault() {
        return DEFAULT;
    }
}
