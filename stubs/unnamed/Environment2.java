// Stand-in for the environment of an SDK controller (obfuscated, not served): passed along only.
package unnamed;

public class Environment2 {
}
