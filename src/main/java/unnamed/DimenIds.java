/*
 * Gives dimension resource ids constant names that code can use in place of R.dimen. Several names
 * share one id: itemSpacing, item_spacing and listItemSpacing are all R.dimen.item_spacing. The
 * two indicator values come from the Material library's medium circular progress dimensions.
 */
package unnamed;

import com.valdavel.supertaste.R;

/** DimenIds: the app's names for the R fields of its resources. */
public abstract class DimenIds {
    public static final int bottom_padding = R.dimen.bottom_padding;
    public static final int defaultIndicatorInset = R.dimen.mtrl_progress_circular_inset_medium;
    public static final int defaultIndicatorSize = R.dimen.mtrl_progress_circular_size_medium;
    public static final int edgeSpacing = R.dimen.edgeSpacing;
    public static final int grid_spacing = R.dimen.grid_spacing;
    public static final int itemSpacing = R.dimen.item_spacing;
    public static final int item_spacing = R.dimen.item_spacing;
    public static final int listItemSpacing = R.dimen.item_spacing;
    public static final int navigation_icon_size = R.dimen.navigation_icon_size;
    public static final int navigation_text_size = R.dimen.navigation_text_size;
    public static final int padding = R.dimen.padding;
    public static final int spacing = R.dimen.spacing;
}
