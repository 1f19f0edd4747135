package unnamed;

import android.view.View;

/**
 * Click callback that adapters and bound rows hand the tapped model to. Each screen overrides the
 * calls it handles (all are no-ops by default); the variants of a plain item click end in
 * onItemClick and then onClick.
 */
public abstract class AdClickCallback {

    public void onClick(Object item) {
    }

    public void onClick(Object item, int position) {
        onClick(item);
    }

    public void onItemClick(Object item) {
        onClick(item);
    }

    public void onItemClick(Object item, int position) {
        onClick(item, position);
    }

    public void onItemClicked(Object item) {
        onItemClick(item);
    }

    public void onItemClicked(TrackItem item, int position) {
        onClick(item, position);
    }

    /** A click that the row has already debounced. */
    public void onDebouncedItemClick(Object item) {
        onItemClick(item);
    }

    public void onItemLongClick(Object item) {
    }

    public void onItemClickAt(Object item, int type) {
    }

    public void onListClick(Object list) {
    }

    public void onPhotoIndexClicked(String index) {
    }

    public void onActionClick(Object item) {
    }

    public void onFavorite(Object item, int position) {
    }

    /** A tapped row view (the article page's tag): its tag menu. */
    public void onViewClick(View view) {
        onTagMenuClick(view);
    }

    public void onSecondaryItemClick(Object item) {
    }

    public void onItemSelected(Object item, int position) {
    }

    public void onItemSelected(Object item) {
        onItemSelected(item, -1);
    }

    public void onValueChanged(Object value) {
    }

    /** A filter was cleared: the value passed is the empty filter. */
    public void onFilterReset(Object value) {
        onValueChanged(value);
    }

    // Article page rows.
    public void onTagClick(Object item) {
    }

    public void onTagMenuClick(Object item) {
    }

    public void onTalentClick(Object item) {
    }

    public void onEventClick(Object item) {
    }

    public void onOtherClick(Object item) {
    }
}
