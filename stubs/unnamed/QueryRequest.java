// Stand-in for an SDK's query request (obfuscated, not served): passed to Callbacks only.
package unnamed;

public class QueryRequest {
}
