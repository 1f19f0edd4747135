/*
 * Holds a ranking payload read from the JSON fields location, categories and data, plus the
 * current category and location choice. Until a select method finds a match, the selection getters
 * fall back to the first element of their list. equals, hashCode and toString cover only the three
 * lists, so beans that differ only in their selections compare equal. The select methods ignore
 * unknown ids and out-of-range indexes, leaving the earlier choice in place.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * @description 指数排行榜
 */
public final class IndexTop10ContentBean {
    /**
     * locations 全部地区
     */
    @SerializedName("location")
    private final List<Location2> locations;
    /**
     * categories 全部分类
     */
    @SerializedName("categories")
    private final List<Category> categories;
    /**
     * @description 榜单数据
     */
    @SerializedName("data")
    private List<NewsArticle> infoCardBeans;
    /**
     * @description 已选分类
     */
    private Category selectedCategory;
    /**
     * @description 已选地区
     */
    private Location2 selectedLocation;

    /**
     * A null list throws NullPointerException here through getClass.
     */
    public IndexTop10ContentBean(List<Location2> locations, List<Category> categories, List<NewsArticle> infoCardBeans) {
        locations.getClass();
        categories.getClass();
        infoCardBeans.getClass();
        this.locations = locations;
        this.categories = categories;
        this.infoCardBeans = infoCardBeans;
    }

    /**
     * Mask bits pick empty-list defaults: 1 for locations, 2 for categories and 4 for
     * infoCardBeans; for example, mask 5 keeps only the given categories.
     */
    public /* synthetic */ IndexTop10ContentBean(List<Location2> locations, List<Category> categories, List<NewsArticle> infoCardBeans, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : locations,
                (mask & 2) != 0 ? CollectionsKt.emptyList() : categories,
                (mask & 4) != 0 ? CollectionsKt.emptyList() : infoCardBeans);
    }

    public IndexTop10ContentBean() {
        // Mask 7 sets all three bits, so every list starts empty and the null arguments are never
        // used.
        this(null, null, null, 7, null);
    }

    public final List<Category> getCategories() {
        return this.categories;
    }

    public final List<NewsArticle> getInfoCardBeans() {
        return this.infoCardBeans;
    }

    public final List<Location2> getLocations() {
        return this.locations;
    }

    /**
     * @description 已选分类，未选时取第一个
     */
    public final Category getSelectedCategory() {
        Category category = this.selectedCategory;
        if (category == null) {
            // firstOrNull gives null when categories is empty and nothing was selected.
            return CollectionsKt.firstOrNull(this.categories);
        }
        return category;
    }

    /**
     * @description 已选地区，未选时取第一个
     */
    public final Location2 getSelectedLocation() {
        Location2 location = this.selectedLocation;
        if (location == null) {
            // Gives null when locations is empty and nothing was selected.
            return CollectionsKt.firstOrNull(this.locations);
        }
        return location;
    }

    public int hashCode() {
        // Combines the three list hashes with multiplier 31; selections are left out, matching
        // equals.
        return (((this.locations.hashCode() * 31) + this.categories.hashCode()) * 31) + this.infoCardBeans.hashCode();
    }

    /**
     * @description 已选地区位置
     */
    public final int indexOfSelectedLocation() {
        // Linear scan using equals, so with no explicit choice and a non-empty list the result is
        // 0, and an empty list gives -1.
        int index = 0;
        for (Location2 location : this.locations) {
            // Equal duplicates return the earliest position; a selection equal to items 1 and 3
            // yields 1.
            if (Intrinsics.areEqual(location, getSelectedLocation())) {
                return index;
            }
            index++;
        }
        return -1;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IndexTop10ContentBean)) {
            return false;
        }
        IndexTop10ContentBean indexTop10ContentBean = (IndexTop10ContentBean) other;
        if (Intrinsics.areEqual(this.locations, indexTop10ContentBean.locations) && Intrinsics.areEqual(this.categories, indexTop10ContentBean.categories) && Intrinsics.areEqual(this.infoCardBeans, indexTop10ContentBean.infoCardBeans)) {
            return true;
        }
        return false;
    }

    /**
     * @description 设置数据
     */
    public final void setInfoCardBeans(List<NewsArticle> list) {
        list.getClass();
        // Keeps both selections, which refer to the other lists, but the new list changes equals
        // and hashCode results.
        this.infoCardBeans = list;
    }

    public String toString() {
        List<Location2> locations = this.locations;
        List<Category> categories = this.categories;
        List<NewsArticle> infoCardBeans = this.infoCardBeans;
        return "IndexTop10ContentBean(locations=" + locations + ", categories=" + categories + ", infoCardBeans=" + infoCardBeans + ')';
    }

    /**
     * @description 修改已选分类
     */
    public final void selectCategoryById(String id) {
        // A null id throws NullPointerException before the search.
        id.getClass();
        Category category = null;
        Iterator<Category> it = this.categories.iterator();
        while (it.hasNext()) {
            Category candidate = it.next();
            // Matches on id alone; the first category with that id wins and the search stops.
            if (Intrinsics.areEqual(candidate.getId(), id)) {
                category = candidate;
                break;
            }
        }
        // An unknown id leaves selectedCategory unchanged, so the previous choice or the
        // first-element fallback still applies.
        if (category != null) {
            this.selectedCategory = category;
        }
    }

    /**
     * @description 修改已选地区
     */
    public final void selectLocation(final int i) {
        // getOrNull returns null for an index below 0 or at or past the size, such as index 5 in a
        // three-item list, and then nothing changes.
        Location2 location = CollectionsKt.getOrNull(this.locations, i);
        if (location != null) {
            this.selectedLocation = location;
        }
    }

    /**
     * @description 分类实体
     */
    public static final class Category {
        // 分类ID
        @SerializedName("id")
        private final String id;
        // 分类名字
        @SerializedName("name")
        private final String name;

        public Category() {
            // Mask 3 sets both bits, so id and name become empty strings.
            this((String) null, (String) null, 3, (DefaultConstructorMarker) null);
        }

        /**
         * @description 分类ID
         */
        public final String getId() {
            return this.id;
        }

        /**
         * @description 分类名字
         */
        public final String getName() {
            return this.name;
        }

        /**
         * A null id or name throws NullPointerException through getClass.
         */
        public Category(String id, String name) {
            id.getClass();
            name.getClass();
            this.id = id;
            this.name = name;
        }

        public /* synthetic */ Category(String id, String name, int mask, DefaultConstructorMarker marker) {
            // Bit 1 replaces the id and bit 2 the name with an empty string.
            this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : name);
        }

        public int hashCode() {
            // Uses both id and name, the same fields equals compares.
            return (this.id.hashCode() * 31) + this.name.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Category)) {
                return false;
            }
            Category category = (Category) other;
            if (!Intrinsics.areEqual(this.id, category.id) || !Intrinsics.areEqual(this.name, category.name)) {
                return false;
            }
            return true;
        }

        public String toString() {
            String id = this.id;
            String name = this.name;
            return "Category(id=" + id + ", name=" + name + ')';
        }
    }

    /**
     * @description 地区实体
     */
    public static final class Location2 {
        // 地区ID
        @SerializedName("id")
        private final String id;
        // 地区名字
        @SerializedName("name")
        private final String name;

        /**
         * @description 地区ID
         */
        public final String getId() {
            return this.id;
        }

        /**
         * @description 地区名字
         */
        public final String getName() {
            return this.name;
        }

        public Location2() {
            // Mask 3 makes both id and name empty strings.
            this((String) null, (String) null, 3, (DefaultConstructorMarker) null);
        }

        public Location2(String id, String name) {
            id.getClass();
            name.getClass();
            this.id = id;
            this.name = name;
        }

        public /* synthetic */ Location2(String id, String name, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : name);
        }

        public int hashCode() {
            // Both fields take part, as in equals, so two locations with the same id but different
            // names are distinct when indexOfSelectedLocation compares them.
            return (this.id.hashCode() * 31) + this.name.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Location2)) {
                return false;
            }
            Location2 location = (Location2) other;
            if (!Intrinsics.areEqual(this.id, location.id) || !Intrinsics.areEqual(this.name, location.name)) {
                return false;
            }
            return true;
        }

        public String toString() {
            String id = this.id;
            String name = this.name;
            return "Location2(id=" + id + ", name=" + name + ')';
        }
    }
}
