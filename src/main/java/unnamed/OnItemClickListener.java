package unnamed;

/**
 * Click listener of the list adapters (home feed, coupon lists, coupon detail rows, thematic
 * maps): the adapter hands it the model of the row that was tapped.
 */
public interface OnItemClickListener {
    void onItemClick(Object item);

    /** The name the home feed's adapter uses for the same call. */
    default void dispatch(Object item) {
        onItemClick(item);
    }
}
