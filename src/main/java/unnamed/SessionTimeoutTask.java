/*
 * Runnable that, when run, writes timeoutMillis into the runtime's sessionTimeout setting and then
 * logs the value at verbose level. The runtime is read from the owner at run time, not at
 * construction.
 */
package unnamed;

public final class SessionTimeoutTask implements Runnable {
    public final AnalyticsLogger owner;
    public final long timeoutMillis;

    public SessionTimeoutTask(final AnalyticsLogger owner, final long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
        this.owner = owner;
    }

    @Override
    public final void run() {
        AnalyticsRuntime runtime = this.owner.runtime;
        LongSetting setting = runtime.getSettings().sessionTimeout;
        long v = this.timeoutMillis;
        setting.set(v);
        runtime.getLog().verbose().log("Session timeout duration set", v);
    }
}
