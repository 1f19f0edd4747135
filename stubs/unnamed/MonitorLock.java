// Stand-in for an SDK's lock object (obfuscated, not served): synchronized on by its users.
package unnamed;

public final class MonitorLock {
}
