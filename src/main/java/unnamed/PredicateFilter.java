/*
 * Filter that matches an item when the stored predicate accepts a new PredicateItem wrapping it.
 */
package unnamed;

public final class PredicateFilter extends SerialBaseFilter {
    /**
     * The FilterContext argument to the constructor is not kept.
     */
    public final FilterContext.ItemPredicate predicate;

    public PredicateFilter(FilterContext filterContext, FilterContext.ItemPredicate predicate) {
        this.predicate = predicate;
    }

    @Override
    public final boolean matches(CollectionItem item) {
        PredicateItem itemWrapper = new PredicateItem(item);
        return this.predicate.test(itemWrapper);
    }
}
