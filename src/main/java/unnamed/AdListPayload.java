package unnamed;

import java.util.List;

/**
 * One row of a multi-type list: its view type, the models it shows and, for section rows, a title
 * and subtitle.
 */
public class AdListPayload {
    private final Integer viewType;
    private final List items;
    private final String title;
    private final String subtitle;

    public AdListPayload(int viewType, List items) {
        this(viewType, items, null, null);
    }

    public AdListPayload(int viewType, List items, String title) {
        this(viewType, items, title, null);
    }

    public AdListPayload(int viewType, List items, String title, String subtitle) {
        this.viewType = viewType;
        this.items = items;
        this.title = title;
        this.subtitle = subtitle;
    }

    public int getType() {
        return viewType;
    }

    public Integer getViewType() {
        return viewType;
    }

    public Integer getItemType() {
        return viewType;
    }

    /** The row's view type, under the name TalentItemBinder reads it by (its view-type hook). */
    public int size() {
        return viewType;
    }

    public List getItems() {
        return items;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
