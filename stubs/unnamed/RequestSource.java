// Stand-in for DataTransport's TimeWindow as RequestConfig (its ClientMetrics copy) holds it (not served).
// No member of it is called.
package unnamed;

public interface RequestSource {
}
