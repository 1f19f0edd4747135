package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.valdavel.supertaste.ui.search.SearchResultActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The store page's tag picker: a dialog listing the store's tags; picking one searches for it
 * (SearchResultActivity with the tag as keyword).
 */
public class ItemHelper {
    private final Activity activity;
    private final List<String> items = new ArrayList<>();
    private String title;
    private int selected = -1;
    private AlertDialog dialog;

    public ItemHelper(Activity activity) {
        this.activity = activity;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /** Starts a new pick; the items, title and selection set next show when attach() runs. */
    public void show() {
        selected = -1;
    }

    public void setItems(List<String> tags) {
        items.clear();
        if (tags != null) {
            items.addAll(tags);
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void select(int index) {
        selected = index;
    }

    /** Shows the dialog over the given view's window. */
    public void attach(View anchor) {
        if (activity.isFinishing()) {
            return;
        }
        dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setSingleChoiceItems(items.toArray(new String[0]), selected, (d, which) -> {
                    d.dismiss();
                    Intent intent = new Intent(activity, SearchResultActivity.class);
                    intent.putExtra("keyword", items.get(which));
                    NativeBannerUtils.startActivitySafe(activity, intent);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /** Back from the search the dialog opened: the pick is over. */
    public void onResult() {
        dismiss();
    }
}
