// Stand-in for the filter base PredicateFilter extends (obfuscated SDK type, not served): whether an item
// passes.
package unnamed;

public abstract class SerialBaseFilter {
    public abstract boolean matches(CollectionItem item);
}
