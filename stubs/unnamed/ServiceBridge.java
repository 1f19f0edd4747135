// Stand-in for the Play services measurement SDK's service bridge (obfuscated, not served): only the
// members the copied measurement tasks in unnamed use.
package unnamed;

public class ServiceBridge {
    /** The measurement service this bridge reaches, once it is bound. */
    public MeasurementService service;

    public static MeasurementService serviceOf(ServiceBridge bridge) {
        return bridge.service;
    }
}
