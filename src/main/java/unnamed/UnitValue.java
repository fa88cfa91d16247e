package unnamed;

/** The single "no result" value. */
public enum UnitValue {
    /**
     * Compared by identity: TasksTest checks that invoke returns this same instance.
     */
    INSTANCE
}
