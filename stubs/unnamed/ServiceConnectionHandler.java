// Stand-in for the Play services measurement service connection (obfuscated, not served): the service
// it connects.
package unnamed;

public class ServiceConnectionHandler {
    public final MeasurementService service;

    public ServiceConnectionHandler(MeasurementService service) {
        this.service = service;
    }
}
