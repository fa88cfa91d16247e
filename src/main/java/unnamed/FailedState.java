package unnamed;

/** The state of a coroutine that failed. */
public final class FailedState {
    public final Throwable cause;

    public FailedState(Throwable cause) {
        // The cause is kept as given; null is not rejected.
        this.cause = cause;
    }
}
