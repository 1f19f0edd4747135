// Stand-in for the SDK class whose extras a ContentDescriptor keeps in its own bundle (obfuscated, not
// served): only its class is used, as a key.
package unnamed;

public final class TypedExtra {
    private TypedExtra() {
    }
}
