/*
 * Adds each task to a concurrent queue, then submits a new DispatchRunnable that receives this
 * dispatcher. Each enqueue submits one runnable to the executor, and the started flag begins
 * false.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskDispatcher implements TaskSink {

    public final ExecutorService executor;
    public final ConcurrentLinkedQueue queue;
    public final AtomicBoolean started;

    public TaskDispatcher(ExecutorService executor) {

        this.executor = executor;
        queue = new ConcurrentLinkedQueue();
        started = new AtomicBoolean(false);

    }

    @Override
    public final void enqueue(QueuedTask task) {

        queue.add(task);
        DispatchRunnable runnable = new DispatchRunnable(0, this);
        executor.execute(runnable);

    }
}
