// Stand-in for the view of an item a filter predicate tests (obfuscated SDK type, not served; ItemWrapper is the app's own class).
package unnamed;

public class PredicateItem {
    public final CollectionItem item;

    public PredicateItem(CollectionItem item) {
        this.item = item;
    }
}
