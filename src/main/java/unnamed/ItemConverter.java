/*
 * Declares a two-way converter: ItemValue to ItemValue inbound, ItemSource to ItemResult outbound.
 */
package unnamed;

public interface ItemConverter {
    ItemValue convertIn(ItemValue value);
    ItemResult convertOut(ItemSource source);
}
