package unnamed;

/**
 * The click callback of the list screens (store page, search, players): besides the plain item
 * click, tag searches, article details, videos, selections and filter changes.
 */
public abstract class ItemListener extends AdClickCallback {

    public void onTagSearch(Object item) {
    }

    public void onArticleDetail(Object item) {
    }

    public void onItemSelect(Object item, int position) {
    }

    @Override
    public void onItemSelected(Object item, int position) {
        onItemSelect(item, position);
    }

    public void onVideoClick(Object item) {
    }

    public void onFilterChanged(Object item) {
    }

    @Override
    public void onValueChanged(Object value) {
        onFilterChanged(value);
    }

    public void onPlayerClick(Object item, int position) {
    }

    // The players page's names for the calls of its rows (AdBindingAdapter, the ranking): a ranking
    // row, the ranking's "more", a list row (the area button's row hands null) and a card's player.
    @Override
    public void onItemClick(Object item, int position) {
        onPlayerClick(item, position);
        super.onItemClick(item, position);
    }

    @Override
    public void onListClick(Object list) {
        onMoreClick(list);
    }

    @Override
    public void onItemClick(Object item) {
        onAreaClick(item);
        super.onItemClick(item);
    }

    @Override
    public void onActionClick(Object item) {
        onImageClick(item);
    }

    public void onImageClick(Object item) {
    }

    public void onMoreClick(Object item) {
    }

    public void onAreaClick(Object item) {
    }

    public void onItemAction(Object item) {
    }

    public void onItemToggle(Object item) {
    }
}
