package unnamed;

/** A row of a coupon's detail list (ContentListAdapter); the view type picks the row's layout. */
public interface ListItem {
    int getViewType();
}
