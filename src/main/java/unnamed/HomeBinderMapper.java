package unnamed;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding classes of the layouts that the generated table (com.valdavel.supertaste
 * .DataBinderMapperImpl) does not hold: the store page (activity_info_card_content), the store
 * page's map list (layout_nested), its article rows (track_item), the recommendation lists'
 * coupon cards and the players page (search).
 */
public class HomeBinderMapper extends DataBinderMapper {
    private static final String INFO_CARD_TAG = "layout/activity_info_card_content_0";
    private static final String NESTED_TAG = "layout/layout_nested_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == LayoutIds.activityInfoCardContent && INFO_CARD_TAG.equals(view.getTag())) {
            return new ActivityInfoCardContentBinding(component, view);
        }
        if (layoutId == LayoutIds.layoutNested && NESTED_TAG.equals(view.getTag())) {
            return new NestedBinding(component, view);
        }
        // The coupon cards of the recommendation lists (their layouts carry no binding tag).
        if (layoutId == LayoutIds.couponItem) {
            return new BannerBinding2(component, view);
        }
        if (layoutId == LayoutIds.couponBannerItem) {
            return new BannerItemBinding(component, view);
        }
        if (layoutId == LayoutIds.trackItem) {
            return new TrackItemBinding(component, view);
        }
        if (layoutId == R.layout.search) {
            return new SearchBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return INFO_CARD_TAG.equals(tag) ? LayoutIds.activityInfoCardContent : NESTED_TAG.equals(tag) ? LayoutIds.layoutNested : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
