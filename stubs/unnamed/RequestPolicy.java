// Stand-in for DataTransport's GlobalMetrics as RequestConfig (its ClientMetrics copy) holds it (not
// served). No member of it is called.
package unnamed;

public interface RequestPolicy {
}
