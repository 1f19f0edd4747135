/*
 * Edits an ItemList held in the inherited field b, cast to ItemList. The getters read b, and the
 * list getters wrap the result with Collections.unmodifiableList. Each mutator calls r() before
 * changing b through ItemList's static methods and returns this for chaining. The names do not
 * match the fields they use: the item list reads tags, the option list reads badges, and getName
 * returns the subtitle.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ItemListBuilder extends lm8 implements up8 {
    public ItemListBuilder(BuilderToken token) {
        super(ItemList.getDefaultInstance());
    }


    public final List getItemList() {
        return Collections.unmodifiableList(((ItemList) this.b).getTagsList());
    }

    public final List getOptionList() {
        return Collections.unmodifiableList(((ItemList) this.b).getBadgesList());
    }

    public final int getCount() {
        return ((ItemList) this.b).getEntriesCount();
    }

    public final ItemEntry getItem(int index) {
        return ((ItemList) this.b).getEntry(index);
    }

    public final ItemListBuilder clearItems() {
        this.r();
        ItemList.clearTags((ItemList) this.b);
        return this;
    }

    public final ItemListBuilder clearOptions() {
        this.r();
        ItemList.clearBadges((ItemList) this.b);
        return this;
    }

    /**
     * Sets the entry at itemIndex to item.p() instead of inserting one; the index must already
     * exist in the entry list.
     */
    public final ItemListBuilder addItem(int itemIndex, ItemEntryBuilder item) {
        this.r();
        ItemList.setEntry((ItemList) this.b, itemIndex, (ItemEntry) item.p());
        return this;
    }

    public final String getName() {
        return ((ItemList) this.b).getSubtitle();
    }
}
