package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Iterator;
import java.util.List;

/**
 * @description 指数排行榜
 */
public final class IndexTop10ContentBean {
    /**
     * locations 全部地区
     */
    @SerializedName("location")
    private final List<Location> locations;
    /**
     * categories 全部分类
     */
    @SerializedName("categories")
    private final List<Category> categories;
    /**
     * @description 榜单数据
     */
    @SerializedName("data")
    private List<IndexTop10InfoBean> infoCardBeans;
    /**
     * @description 已选分类
     */
    private Category selectedCategory;
    /**
     * @description 已选地区
     */
    private Location selectedLocation;

    public IndexTop10ContentBean(List<Location> locations, List<Category> categories, List<IndexTop10InfoBean> infoCardBeans) {
        locations.getClass();
        categories.getClass();
        infoCardBeans.getClass();
        this.locations = locations;
        this.categories = categories;
        this.infoCardBeans = infoCardBeans;
    }

    public /* synthetic */ IndexTop10ContentBean(List<Location> locations, List<Category> categories, List<IndexTop10InfoBean> infoCardBeans, int mask, oz0 marker) {
        this((mask & 1) != 0 ? ListFactory.emptyList() : locations,
                (mask & 2) != 0 ? ListFactory.emptyList() : categories,
                (mask & 4) != 0 ? ListFactory.emptyList() : infoCardBeans);
    }

    public IndexTop10ContentBean() {
        this(null, null, null, 7, null);
    }

    public final List<Category> getCategories() {
        return this.categories;
    }

    public final List<IndexTop10InfoBean> getInfoCardBeans() {
        return this.infoCardBeans;
    }

    public final List<Location> getLocations() {
        return this.locations;
    }

    /**
     * @description 已选分类，未选时取第一个
     */
    public final Category getSelectedCategory() {
        Category category = this.selectedCategory;
        if (category == null) {
            return ListUtilsKt.firstOrNull(this.categories);
        }
        return category;
    }

    /**
     * @description 已选地区，未选时取第一个
     */
    public final Location getSelectedLocation() {
        Location location = this.selectedLocation;
        if (location == null) {
            return ListUtilsKt.firstOrNull(this.locations);
        }
        return location;
    }

    public int hashCode() {
        return (((this.locations.hashCode() * 31) + this.categories.hashCode()) * 31) + this.infoCardBeans.hashCode();
    }

    /**
     * @description 已选地区位置
     */
    public final int indexOfSelectedLocation() {
        int index = 0;
        for (Location location : this.locations) {
            if (sf2.a(location, getSelectedLocation())) {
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
        if (sf2.a(this.locations, indexTop10ContentBean.locations) && sf2.a(this.categories, indexTop10ContentBean.categories) && sf2.a(this.infoCardBeans, indexTop10ContentBean.infoCardBeans)) {
            return true;
        }
        return false;
    }

    /**
     * @description 设置数据
     */
    public final void setInfoCardBeans(List<IndexTop10InfoBean> list) {
        list.getClass();
        this.infoCardBeans = list;
    }

    public String toString() {
        List<Location> locations = this.locations;
        List<Category> categories = this.categories;
        List<IndexTop10InfoBean> infoCardBeans = this.infoCardBeans;
        return "IndexTop10ContentBean(locations=" + locations + ", categories=" + categories + ", infoCardBeans=" + infoCardBeans + ')';
    }

    /**
     * @description 修改已选分类
     */
    public final void selectCategoryById(String id) {
        id.getClass();
        Category category = null;
        Iterator<Category> it = this.categories.iterator();
        while (it.hasNext()) {
            Category candidate = it.next();
            if (sf2.a(candidate.getId(), id)) {
                category = candidate;
                break;
            }
        }
        if (category != null) {
            this.selectedCategory = category;
        }
    }

    /**
     * @description 修改已选地区
     */
    public final void selectLocation(final int i) {
        Location location = ListUtilsKt.getOrNull(this.locations, i);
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
            this((String) null, (String) null, 3, (oz0) null);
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

        public Category(String id, String name) {
            id.getClass();
            name.getClass();
            this.id = id;
            this.name = name;
        }

        public /* synthetic */ Category(String id, String name, int mask, oz0 marker) {
            this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : name);
        }

        public int hashCode() {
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
            if (!sf2.a(this.id, category.id) || !sf2.a(this.name, category.name)) {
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
    public static final class Location {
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

        public Location() {
            this((String) null, (String) null, 3, (oz0) null);
        }

        public Location(String id, String name) {
            id.getClass();
            name.getClass();
            this.id = id;
            this.name = name;
        }

        public /* synthetic */ Location(String id, String name, int mask, oz0 marker) {
            this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : name);
        }

        public int hashCode() {
            return (this.id.hashCode() * 31) + this.name.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Location)) {
                return false;
            }
            Location location = (Location) other;
            if (!sf2.a(this.id, location.id) || !sf2.a(this.name, location.name)) {
                return false;
            }
            return true;
        }

        public String toString() {
            String id = this.id;
            String name = this.name;
            return "Location(id=" + id + ", name=" + name + ')';
        }
    }
}
