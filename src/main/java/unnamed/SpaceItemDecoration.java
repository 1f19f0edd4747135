package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of a vertical list: itemSpacing below every row but the last, edgeSpacing on the left
 * and right. Without explicit values the rows are 8 dp apart with no edges.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private static final int DEFAULT_SPACING_DP = 8;

    private int itemSpacing = -1;
    private int edgeSpacing;

    public SpaceItemDecoration() {
    }

    public SpaceItemDecoration(Context context) {
        this.itemSpacing = DisplayUtils.dpToPx(context, DEFAULT_SPACING_DP);
    }

    public void setItemSpacing(int itemSpacing) {
        this.itemSpacing = itemSpacing;
    }

    public void setEdgeSpacing(int edgeSpacing) {
        this.edgeSpacing = edgeSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int spacing = itemSpacing >= 0 ? itemSpacing : DisplayUtils.dpToPx(parent.getContext(), DEFAULT_SPACING_DP);
        int position = parent.getChildAdapterPosition(view);
        boolean last = position == state.getItemCount() - 1;
        outRect.set(edgeSpacing, 0, edgeSpacing, last ? 0 : spacing);
    }
}
