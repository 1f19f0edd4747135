// Stand-in for the Play services measurement SDK's base of tasks run against the service (obfuscated,
// not served): only the members the copied tasks in unnamed use.
package unnamed;

public abstract class ServiceTask implements Runnable {
    public final ServiceBridge serviceBridge;
    /** Whether failures of the call are ignored. */
    public final boolean ignoreErrors;

    public ServiceTask(ServiceBridge bridge, boolean ignoreErrors) {
        this.serviceBridge = bridge;
        this.ignoreErrors = ignoreErrors;
    }
}
