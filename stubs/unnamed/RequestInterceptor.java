// Stand-in for DataTransport's LogSourceMetrics as RequestConfig (its ClientMetrics copy) holds them (not
// served). No member of it is called.
package unnamed;

public interface RequestInterceptor {
}
