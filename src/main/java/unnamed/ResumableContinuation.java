package unnamed;

/** A continuation that is resumed with a result. */
public interface ResumableContinuation extends CallerFrame {
    /**
     * Gets either a plain value or a FailureResult, as the coroutine tests show.
     */
    void resumeWith(Object result);
}
