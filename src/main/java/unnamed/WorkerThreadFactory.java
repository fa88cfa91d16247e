package unnamed;

import java.util.concurrent.ThreadFactory;

/** Makes the daemon threads of the shared pool, so that they don't keep the program alive. */
public final class WorkerThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        // Must be set before start, as Thread.setDaemon throws on a started thread.
        thread.setDaemon(true);
        return thread;
    }
}
