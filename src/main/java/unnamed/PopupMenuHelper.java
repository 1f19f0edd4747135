/*
 * The items list is the ArrayAdapter's backing list, so it is only cleared and refilled in place,
 * each time followed by notifyDataSetChanged. The selection field indexes that list, with -1
 * meaning no check mark. show() anchors and opens the popup, then refresh() applies the check
 * mark. A tap records the position, closes the popup and passes a TrackItem titled with the tapped
 * tag to the activity's tag search.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.ListView;

import com.valdavel.supertaste.ui.activity.content.ContentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The article's tag menu: the article's tags in a popup under the tapped tag, the tapped one
 * checked. Choosing a tag searches articles with it.
 */
public class PopupMenuHelper {
    private final ContentActivity activity;
    /**
     * The adapter holds this same list object, so replacing it would leave the adapter showing the
     * old one.
     */
    private final List<Object> items = new ArrayList<>();
    private final ArrayAdapter<Object> adapter;
    private final ListPopupWindow popup;
    /**
     * -1 means no row is checked.
     */
    private int selection = -1;

    public PopupMenuHelper(ContentActivity activity) {
        this.activity = activity;
        adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_single_choice, items);
        popup = new ListPopupWindow(activity);
        popup.setAdapter(adapter);
        popup.setModal(true);
        popup.setOnItemClickListener(this::onItemClick);
    }

    private void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        selection = position;
        popup.dismiss();
        TrackItem tag = new TrackItem();
        // String.valueOf takes each tag's toString, so tags need not be Strings; a null tag gives
        // "null".
        tag.setTitle(String.valueOf(items.get(position)));
        activity.openSearchByTag(tag);
    }

    public boolean isShowing() {
        return popup.isShowing();
    }

    public void dismiss() {
        popup.dismiss();
    }

    public void reset() {
        items.clear();
        // setItems leaves selection untouched; refresh only checks that it is in range.
        selection = -1;
        adapter.notifyDataSetChanged();
    }

    public void setItems(List<?> tags) {
        items.clear();
        if (tags != null) {
            items.addAll(tags);
        }
        adapter.notifyDataSetChanged();
    }

    public void setSelection(int position) {
        selection = position;
    }

    public void show(View anchor) {
        popup.setAnchorView(anchor);
        popup.show();
        // refresh runs after show because ListPopupWindow creates its list view only when shown;
        // before that, getListView returns null and refresh only notifies the adapter.
        refresh();
    }

    /** Redraws the list and its check mark (after the tags changed). */
    public void refresh() {
        adapter.notifyDataSetChanged();
        ListView list = popup.getListView();
        if (list != null) {
            list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            // For example, a selection of 3 with two tags checks nothing.
            if (selection >= 0 && selection < items.size()) {
                list.setItemChecked(selection, true);
            }
        }
    }
}
