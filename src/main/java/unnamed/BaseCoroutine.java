package unnamed;

/** Base of coroutines: the context they run in and whether they are active. */
public abstract class BaseCoroutine {
    public final CoroutineContextBase context;
    /**
     * Final, so a coroutine's active flag never changes after construction.
     */
    public final boolean active;

    public BaseCoroutine(CoroutineContextBase context, boolean active) {
        this.context = context;
        this.active = active;
    }

    public abstract void completeResume(Object result);

    public abstract void afterResume(Object result);
}
