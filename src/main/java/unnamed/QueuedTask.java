package unnamed;

/** A task that a {@link TaskSink} runs. */
public interface QueuedTask {
    /**
     * Takes nothing and returns nothing; a task's results leave only through state it captures.
     */
    void run();
}
