// Stand-in for an SDK's initialization parameters (obfuscated, not served): passed along only.
package unnamed;

public class InitParams {
}
