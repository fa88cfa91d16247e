/*
 * Passes a result straight to the continuation that an intercepted continuation wraps.
 */
package unnamed;

/** Resumes intercepted continuations. */
public abstract class ResumeSupport {
    public static void resumeCancellable(InterceptedContinuation intercepted, Object result) {
        intercepted.continuation.resumeWith(result);
    }
}
