package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves a gap of the given pixels under every row of a list but the last; with includeEdge, also
 * above the first row and under the last.
 */
public class SpaceItemDecoration2 extends RecyclerView.ItemDecoration {
    private int spacing;
    private boolean includeEdge;

    public SpaceItemDecoration2(Context context) {
    }

    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    public void setIncludeEdge(boolean includeEdge) {
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        boolean last = adapter != null && position == adapter.getItemCount() - 1;
        outRect.bottom = last && !includeEdge ? 0 : spacing;
        if (includeEdge && position == 0) {
            outRect.top = spacing;
        }
    }
}
