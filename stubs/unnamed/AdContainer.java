// Stand-in for the key type that the SDK code copied into unnamed passes around under this name
// (obfuscated, not served): a marker; no member is called through it.
package unnamed;

public interface AdContainer {
}
