/*
 * A coroutine bound to one continuation, which it also reports as its caller frame. Both resume
 * hooks first replace a FailedState with a FailureResult carrying the same cause and pass other
 * values on unchanged. completeResume resumes the intercepted continuation through
 * resumeCancellable, while afterResume calls resumeWith on the continuation directly.
 */
package unnamed;

public class ScopedCoroutine extends BaseCoroutine implements CallerFrame {
    public final ResumableContinuation continuation;

    public ScopedCoroutine(CoroutineContextBase context, ResumableContinuation continuation) {
        super(context, true);
        this.continuation = continuation;
    }

    @Override
    public final CallerFrame getCallerFrame() {
        return this.continuation;
    }

    @Override
    public final void completeResume(Object obj) {
        InterceptedContinuation intercepted = ExecutorSupport.intercepted(this.continuation);
        if (obj instanceof FailedState) {
            Throwable cause = ((FailedState) obj).cause;
            obj = new FailureResult(cause);
        }
        ResumeSupport.resumeCancellable(intercepted, obj);
    }

    @Override
    public final void afterResume(Object obj) {
        if (obj instanceof FailedState) {
            Throwable cause = ((FailedState) obj).cause;
            obj = new FailureResult(cause);
        }
        this.continuation.resumeWith(obj);
    }
}
