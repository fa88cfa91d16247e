package unnamed;

/** Takes tasks to run. */
public interface TaskSink {
    /**
     * Only hands the task over; when and on which thread it runs is up to the implementation.
     */
    void enqueue(QueuedTask task);
}
