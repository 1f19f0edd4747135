// Stand-in for an SDK's base contract interface (obfuscated, not served): declares no members.
package unnamed;

public interface BaseContract {
}
