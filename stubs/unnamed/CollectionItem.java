// Stand-in for an item a SerialBaseFilter checks (obfuscated SDK type, not served). No member of it is
// called.
package unnamed;

public interface CollectionItem {
}
