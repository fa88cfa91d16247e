/*
 * Checks four task pieces. SharedExecutor must hand one instance to concurrent callers, and its
 * executor must run work. TaskDispatcher must run queued tasks one at a time, in enqueue order, on
 * a four-thread pool. CallbackTask must read its registry from the holder when invoked, and
 * ScopedCoroutine must pass results to its continuation with failures wrapped.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

public class TasksTest {
    @Test
    public void sharedExecutorIsOneInstanceForEveryThread() throws Exception {
        ExecutorService pool = Executors.newFixedThreadPool(4);
        Callable<SharedExecutor> get = SharedExecutor::getInstance;
        // Sixteen calls on four threads race on the first getInstance; every result must be the
        // same object.
        for (Future<SharedExecutor> instance : pool.invokeAll(Collections.nCopies(16, get))) {
            assertSame(SharedExecutor.getInstance(), instance.get());
        }
        Future<String> ran = SharedExecutor.getInstance().executor.submit(() -> "ran");
        assertEquals("ran", ran.get(5, TimeUnit.SECONDS));
        pool.shutdown();
    }

    @Test
    public void dispatcherRunsTasksOneAtATimeInOrder() throws Exception {
        ExecutorService pool = Executors.newFixedThreadPool(4);
        TaskDispatcher dispatcher = new TaskDispatcher(pool);
        List<Integer> order = Collections.synchronizedList(new ArrayList<>());
        AtomicInteger running = new AtomicInteger();
        AtomicBoolean overlapped = new AtomicBoolean();
        CountDownLatch done = new CountDownLatch(1000);
        List<Integer> expected = new ArrayList<>();
        for (int i = 0; i < 1000; i++) {
            int number = i;
            expected.add(number);
            dispatcher.enqueue(() -> {
                // Each task counts itself in, and seeing more than one running marks an overlap;
                // compareAndSet keeps that mark once set.
                overlapped.compareAndSet(false, running.incrementAndGet() > 1);
                order.add(number);
                // Yielding widens the window in which a second task could start if the dispatcher
                // let tasks overlap.
                Thread.yield();
                running.decrementAndGet();
                done.countDown();
            });
        }
        // The latch waits for all 1000 tasks, bounded at 20 seconds so a stalled dispatcher fails
        // instead of hanging.
        assertTrue(done.await(20, TimeUnit.SECONDS));
        assertFalse(overlapped.get());
        assertEquals(expected, order);
        pool.shutdown();
    }

    @Test
    public void callbackTaskDispatchesThroughTheRegistryHeldWhenInvoked() {
        List<String> seen = new ArrayList<>();
        ValueHolder holder = new ValueHolder(0, null);
        CallbackTask task = new CallbackTask(holder, () -> seen.add("callback"));
        // The registry is set after the task is made, so "registry" appears first only if invoke
        // reads the holder at call time.
        holder.value = new CallbackRegistry() {
            @Override
            public void dispatch(Callback callback) {
                seen.add("registry");
                super.dispatch(callback);
            }
        };
        assertSame(UnitValue.INSTANCE, task.invoke());
        assertEquals(List.of("registry", "callback"), seen);
    }

    @Test
    public void coroutineResumesItsContinuationWithFailuresWrapped() {
        List<Object> results = new ArrayList<>();
        ResumableContinuation continuation = new ResumableContinuation() {
            @Override
            public void resumeWith(Object result) {
                results.add(result);
            }

            @Override
            public CallerFrame getCallerFrame() {
                return null;
            }
        };
        ScopedCoroutine coroutine = new ScopedCoroutine(null, continuation);
        assertSame(continuation, coroutine.getCallerFrame());
        Throwable cause = new IllegalStateException();
        // Each method gets a plain value and a FailedState; plain values must arrive as they are,
        // and each FailedState's cause inside a FailureResult.
        coroutine.afterResume("after");
        coroutine.afterResume(new FailedState(cause));
        coroutine.completeResume("complete");
        coroutine.completeResume(new FailedState(cause));
        assertEquals("after", results.get(0));
        assertSame(cause, ((FailureResult) results.get(1)).cause);
        assertEquals("complete", results.get(2));
        assertSame(cause, ((FailureResult) results.get(3)).cause);
    }
}
