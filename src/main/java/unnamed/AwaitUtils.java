/*
 * Blocks the calling thread until a Play services Task finishes or a bounded wait runs out, then
 * turns the task's final state into a result or an exception. A second helper waits on a latch
 * through interrupts and restores the thread's interrupt flag afterwards.
 */
package unnamed;

import android.os.Looper;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class AwaitUtils {
    /**
     * The continuation runs on this dedicated executor, not on the main thread, so the latch can
     * still be released while the caller is blocking the main looper.
     */
    public static final ExecutorService awaitExecutor = ExecutorUtils.newNamedExecutor("awaitEvenIfOnMainThread task continuation executor");

    public static Object await(Task task) throws InterruptedException, TimeoutException {
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        // The continuation only counts down, and it runs whether the task succeeds, fails or is
        // canceled.
        task.continueWith(awaitExecutor, completedTask -> {
            countDownLatch.countDown();
            return null;
        });
        // The main thread gets a shorter wait, 3000 ms, than other threads, 4000 ms. The latch's
        // boolean result is not used; the task state below decides the outcome.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            countDownLatch.await(3000L, TimeUnit.MILLISECONDS);
        } else {
            countDownLatch.await(4000L, TimeUnit.MILLISECONDS);
        }
        if (task.isSuccessful()) {
            return task.getResult();
        }
        if (task.isCanceled()) {
            throw new CancellationException("Task is already canceled");
        }
        // A task that is complete but neither successful nor canceled has failed, and its
        // exception becomes the cause.
        if (task.isComplete()) {
            throw new IllegalStateException(task.getException());
        }
        // Reached only when the task is still incomplete after the wait.
        throw new TimeoutException();
    }

    // Waits without giving up on interrupts, then restores the interrupt flag.
    public static boolean awaitLatch(CountDownLatch countDownLatch, long timeout, TimeUnit timeUnit) {
        boolean interrupted = false;
        try {
            long remainingNanos = timeUnit.toNanos(timeout);
            long deadline = System.nanoTime() + remainingNanos;
            while (true) {
                try {
                    return countDownLatch.await(remainingNanos, TimeUnit.NANOSECONDS);
                } catch (InterruptedException e) {
                    interrupted = true;
                    // Each interrupt cuts the remaining time against the original deadline, so
                    // repeated interrupts do not lengthen the total wait. A negative remainder
                    // makes the next await return at once.
                    remainingNanos = deadline - System.nanoTime();
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
