package unnamed;

/**
 * Runs the dispatcher's queued tasks one at a time, in the order enqueued: each run takes one task
 * unless another run holds {@code started}, and then hands the rest on to a new run.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final TaskDispatcher dispatcher;

    public DispatchRunnable(int kind, TaskDispatcher dispatcher) {
        this.kind = kind;
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        // The running one submits a successor when it is done, so this task is not lost.
        if (!dispatcher.started.compareAndSet(false, true)) {
            return;
        }
        try {
            QueuedTask task = (QueuedTask) dispatcher.queue.poll();
            if (task != null) {
                task.run();
            }
        } finally {
            // Cleared even when the task throws, and before the queue check, so the successor can
            // take the flag.
            dispatcher.started.set(false);
            if (!dispatcher.queue.isEmpty()) {
                // One task per run; a fresh run handles what is left.
                dispatcher.executor.execute(new DispatchRunnable(kind, dispatcher));
            }
        }
    }
}
