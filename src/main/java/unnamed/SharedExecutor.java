package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Lazily created shared executor.
 */
public final class SharedExecutor extends ExecutorSupport {
    public static volatile SharedExecutor INSTANCE;
    public final Object lock;
    public final ExecutorService executor;

    // Kind 1 holds a plain lock object and starts and keeps a thread pool; any other kind holds a
    // kind-1 delegate and shares its pool.
    public SharedExecutor(int kind) {
        switch (kind) {
            case 1:
                lock = new Object();
                executor = Executors.newFixedThreadPool(4, new WorkerThreadFactory());
                return;
            default:
                lock = new SharedExecutor(1);
                executor = ((SharedExecutor) lock).executor;
                return;
        }
    }

    public static SharedExecutor getInstance() {
        // Double-checked locking: volatile lets the unlocked read see only fully constructed
        // instances.
        if (INSTANCE != null) {
            return INSTANCE;
        }
        synchronized (SharedExecutor.class) {
            if (INSTANCE == null) {
                // Kind 0 takes the default branch, so the singleton's lock is a kind-1
                // SharedExecutor.
                INSTANCE = new SharedExecutor(0);
            }
            return INSTANCE;
        }
    }
}
