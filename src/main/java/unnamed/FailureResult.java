package unnamed;

/** A result that carries the failure of a computation. */
public final class FailureResult {
    public final Throwable cause;

    public FailureResult(Throwable cause) {
        // Stores the cause as given; nothing here rejects null.
        this.cause = cause;
    }
}
