// Stand-in for an SDK's default value object (obfuscated, not served): DefaultHolder keeps one instance.
package unnamed;

public final class DefaultValue {
}
