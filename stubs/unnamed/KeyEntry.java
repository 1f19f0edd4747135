// Stand-in for a Tink key type (not served) as RegistryPrimitiveFactory passes it. No member is called.
package unnamed;

public interface KeyEntry {
}
