package unnamed;

/** A callback that a {@link CallbackRegistry} dispatches. */
public interface Callback {
    /**
     * Runs on the dispatching thread, inside CallbackRegistry.dispatch.
     */
    void onDispatch();
}
