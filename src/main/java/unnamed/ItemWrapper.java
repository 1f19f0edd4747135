package unnamed;

/**
 * One row of a multi-type list (store page, article page): its view type, its model (a bean, a
 * list, a text) and, for the photo header, a title, subtitle and badge (the "1/N" counter).
 */
public class ItemWrapper {
    private final int viewType;
    private final Object data;
    private String title;
    private String subtitle;
    private String badge;

    public ItemWrapper(int viewType) {
        this(viewType, null);
    }

    public ItemWrapper(Object data) {
        this(0, data);
    }

    public ItemWrapper(int viewType, Object data) {
        this.viewType = viewType;
        this.data = data;
    }

    public ItemWrapper(int viewType, Object data, String title, String subtitle, String badge) {
        this(viewType, data);
        this.title = title;
        this.subtitle = subtitle;
        this.badge = badge;
    }

    public int getViewType() {
        return viewType;
    }

    public int getType() {
        return viewType;
    }

    public Object getItem() {
        return data;
    }

    public Object getData() {
        return data;
    }

    /** The row's model again: the photo header shows it as its images. */
    public Object getExtra() {
        return data;
    }

    /** The title given, or the model when the row is a text (section titles). */
    public String getTitle() {
        if (title != null) {
            return title;
        }
        return data instanceof String ? (String) data : null;
    }

    /** The category of the row's model when it is a master (ItemAdData), else null. */
    public String getCategory() {
        return data instanceof ItemAdData ? ((ItemAdData) data).getCategory() : null;
    }

    /** The label of the row's model when it is a master (ItemAdData), else null. */
    public String getLabel() {
        return data instanceof ItemAdData ? ((ItemAdData) data).getLabel() : null;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getBadge() {
        return badge;
    }
}
