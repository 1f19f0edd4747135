/*
 * Adds a right-hand gap after every item of a list except the last, sized from a dimension
 * resource.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Puts a gap (a dimension resource) after every item of a horizontal list but the last. */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpacingItemDecoration(Context context, int dimenRes) {
        // getDimension gives pixels as a float, and the cast truncates it, so 7.5 becomes 7.
        space = (int) context.getResources().getDimension(dimenRes);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // A view with no adapter position gets no gap. With 3 items, positions 0 and 1 get the gap
        // and 2 does not.
        if (adapter != null && position != RecyclerView.NO_POSITION && position < adapter.getItemCount() - 1) {
            outRect.right = space;
        }
    }
}
