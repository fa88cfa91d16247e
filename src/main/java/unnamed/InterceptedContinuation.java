package unnamed;

/** A continuation that is resumed through {@link ResumeSupport}. */
public final class InterceptedContinuation {
    public final ResumableContinuation continuation;

    /**
     * Only holds the continuation; this class resumes nothing itself.
     */
    public InterceptedContinuation(ResumableContinuation continuation) {
        this.continuation = continuation;
    }
}
