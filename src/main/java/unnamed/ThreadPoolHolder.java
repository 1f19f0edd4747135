/*
 * Lazily creates one process-wide executor on the first getExecutor call; a lock on the class
 * makes concurrent first callers share the same instance.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class ThreadPoolHolder {
  public static ExecutorService executor;

  public static ExecutorService getExecutor() {
    ExecutorService executor = ThreadPoolHolder.executor;
    if (executor == null) {
      synchronized (ThreadPoolHolder.class) {
        executor = ThreadPoolHolder.executor;
        if (executor == null) {
          // Core 1, maximum 2, idle timeout 60 s. The PriorityBlockingQueue is unbounded, so
          // ThreadPoolExecutor never starts the second thread, and because the queue orders its
          // tasks they must be Comparable.
          ThreadPoolHolder.executor = executor = new ThreadPoolExecutor(
            1,
            2,
            60L,
            TimeUnit.SECONDS,
            new PriorityBlockingQueue<Runnable>(),
            new ThreadFactory() {
              public final AtomicInteger threadCounter = new AtomicInteger(0);

              @Override
              public Thread newThread(Runnable r) {
                // Thread names carry a counter that starts at 0 in each factory.
                return new Thread(null, r, "ALOG_SA_" + threadCounter.getAndIncrement());
              }
            }
          );
        }
      }
    }

    return executor;
  }

}
