package unnamed;

/** Base of the executors that continuations are resumed on. */
public abstract class ExecutorSupport {
    /** Returns the continuation wrapped for resuming through an executor. */
    public static InterceptedContinuation intercepted(ResumableContinuation continuation) {
        // Wraps without resuming; the continuation is kept as given.
        return new InterceptedContinuation(continuation);
    }
}
