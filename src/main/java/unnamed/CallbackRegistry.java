/*
 * Invokes the given callback directly, on the calling thread.
 */
package unnamed;

/** Dispatches callbacks. */
public class CallbackRegistry {
    public void dispatch(Callback callback) {
        callback.onDispatch();
    }
}
