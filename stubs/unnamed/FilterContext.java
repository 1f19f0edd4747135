// Stand-in for the context of a PredicateFilter (obfuscated SDK type, not served): only its predicate type
// is used.
package unnamed;

public class FilterContext {
    /** Tests an item. */
    public interface ItemPredicate {
        boolean test(PredicateItem item);
    }
}
