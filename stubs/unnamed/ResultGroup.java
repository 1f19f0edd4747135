// Stand-in for an SDK's result set (obfuscated, not served): passed to Callbacks only.
package unnamed;

public class ResultGroup {
}
