// Stand-in for the owner of a service connection (obfuscated Play services/Play Core type, not served):
// ServiceDisconnectTask reads its connection manager.
package unnamed;

public class ServiceConnectionOwner {
    public final ServiceConnectionManager connectionManager;

    public ServiceConnectionOwner(ServiceConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }
}
