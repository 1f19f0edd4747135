// Stand-in for a part of Guava that the copies in unnamed use under other names (Guava is not served):
// Futures' transform and catching, each giving a new ListenableTask that completes from the input.
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class Futures {
    private Futures() {
    }

    private static final class Result extends ListenableTask {
        void complete(Object value) {
            set(value);
        }

        void fail(Throwable throwable) {
            setException(throwable);
        }

        void follow(ListenableSource source) {
            source.addListener(() -> {
                try {
                    complete(source.get());
                } catch (ExecutionException e) {
                    fail(e.getCause());
                } catch (Throwable t) {
                    fail(t);
                }
            }, Runnable::run);
        }
    }

    /** What the input gives: its value, or the cause of its failure as the thrown exception. */
    private interface Outcome {
        void accept(Object value, Throwable failure) throws Exception;
    }

    /**
     * Cancelling the returned future does not cancel the input here, whereas Guava's transform and
     * catching cancel the input too.
     */
    private static ListenableTask whenDone(ListenableSource input, Executor executor, Result result, Outcome outcome) {
        // If the executor rejects the task, nothing here completes the result, whereas Guava fails
        // the output with the rejection.
        input.addListener(() -> executor.execute(() -> {
            Object value = null;
            Throwable failure = null;
            try {
                value = input.get();
            } catch (ExecutionException e) {
                failure = e.getCause();
            } catch (Throwable t) {
                failure = t;
            }
            try {
                outcome.accept(value, failure);
            } catch (Throwable t) {
                result.fail(t);
            }
        }), Runnable::run);
        return result;
    }

    public static ListenableSource transform(ListenableSource input, ThrowingFunction function, Executor executor) {
        Result result = new Result();
        return whenDone(input, executor, result, (value, failure) -> {
            // A cancelled input fails the result with CancellationException here, whereas Guava's
            // transform cancels the output.
            if (failure != null) {
                result.fail(failure);
            } else {
                result.complete(function.apply(value));
            }
        });
    }

    public static ListenableSource transformWith(ListenableSource input, AsyncFunction function, Executor executor) {
        Result result = new Result();
        return whenDone(input, executor, result, (value, failure) -> {
            if (failure != null) {
                result.fail(failure);
            } else {
                result.follow(function.apply(value));
            }
        });
    }

    public static ListenableSource catching(ListenableSource input, Class exceptionType, ThrowingFunction function, Executor executor) {
        Result result = new Result();
        return whenDone(input, executor, result, (value, failure) -> {
            if (failure != null && exceptionType.isInstance(failure)) {
                result.complete(function.apply(failure));
            } else if (failure != null) {
                result.fail(failure);
            } else {
                result.complete(value);
            }
        });
    }

    public static ListenableSource catchingWith(ListenableSource input, Class exceptionType, AsyncFunction function, Executor executor) {
        Result result = new Result();
        return whenDone(input, executor, result, (value, failure) -> {
            if (failure != null && exceptionType.isInstance(failure)) {
                result.follow(function.apply(failure));
            } else if (failure != null) {
                result.fail(failure);
            } else {
                result.complete(value);
            }
        });
    }
}
