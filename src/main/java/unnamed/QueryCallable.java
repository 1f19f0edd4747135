/*
 * Callable that captures a QueryService and three strings. When called, it makes sure the
 * service's runtime is initialized, then passes the strings, in order, to the database's query and
 * returns that result.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class QueryCallable implements Callable {
    public final String firstArg;
    public final String secondArg;
    public final String thirdArg;
    public final QueryService owner;

    public QueryCallable(final QueryService owner, final String firstArg, final String secondArg, final String thirdArg) {
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        QueryService service = this.owner;
        // ensureInitialized must run before getDatabase. The runtime is fetched afresh through
        // getRuntime for each step.
        QueryService.getRuntime(service).ensureInitialized();
        return QueryService.getRuntime(service).getDatabase().query(this.firstArg, this.secondArg, this.thirdArg);
    }
}
