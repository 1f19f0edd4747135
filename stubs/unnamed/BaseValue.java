// Stand-in for the SDK value base class StrictValueKey extends (obfuscated, not served); equality is the
// default identity.
package unnamed;

public abstract class BaseValue {
}
