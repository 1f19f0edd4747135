/*
 * Holds one coupon tab as Gson fills it from the JSON keys name, tag, subtitle and items, plus a
 * selected flag that the screen toggles. equals and hashCode compare name, tag, subtitle and
 * selected but not items, so two tabs with different coupon lists count as equal.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** One tab of the home feed's coupon section: its name, tag, subtitle and coupons. */
public class CategoryItem {
    @SerializedName("name")
    private final String name;

    @SerializedName("tag")
    private final String tag;

    @SerializedName("subtitle")
    private final String subtitle;

    /**
     * The constructor leaves this null; getItems swaps null for an empty list and keeps it, so
     * every later call returns that same list.
     */
    @SerializedName("items")
    private List<CouponData> items;

    private boolean selected;

    public CategoryItem(String name, String tag, String subtitle, boolean selected) {
        this.name = name;
        this.tag = tag;
        this.subtitle = subtitle;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public String getTag() {
        return tag;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public List<CouponData> getItems() {
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CategoryItem)) {
            return false;
        }
        CategoryItem other = (CategoryItem) o;
        // Flipping selected makes an otherwise identical tab unequal, which is how
        // CategoryTabAdapter's content check sees a selection change.
        return selected == other.selected && Objects.equals(name, other.name)
                && Objects.equals(tag, other.tag) && Objects.equals(subtitle, other.subtitle);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, tag, subtitle, selected);
    }
}
