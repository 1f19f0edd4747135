/*
 * Holds ThematicMapDetailActivity's views, found by id once in the constructor, and the state that
 * decides what they show. setResource picks the state stub. setMapItem and setDayData share the
 * title, and setDetail loads the day's player images through Glide. Calling order matters, because
 * the title from the map item wins over the one from the day data.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.ViewStubCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.maps.MapView;
import com.bumptech.glide.Glide;
import com.valdavel.supertaste.R;

import java.util.List;

/**
 * The views of ThematicMapDetailActivity (activity_thematic_map_detail): the map, the map's title and
 * summary, the player of the picked day, the day tabs and the store pager. The empty stub shows for a
 * map without days, the error stub for a failed load.
 */
public abstract class ThematicMapDetailBinding extends ViewsOnlyBinding {
    public final MapView mapView;
    public final View backButton;
    public final View contentContainer;
    public final TextView mapTitle;
    public final TextView mapSummary;
    public final ImageView playerImage;
    public final ImageView playerKindImage;
    public final View moreButton;
    public final RecyclerView dayList;
    public final ViewPager2 storePager;
    public final Stubs stubs;
    /**
     * These fields only keep what their setters last received; only setResource, setDayData,
     * setMapItem and setDetail also touch views.
     */
    protected Resource<List<ThematicMapDayData>> resource;
    protected int dayCount;
    protected ThematicMapDayData dayData;
    protected MapItem mapItem;
    protected ThematicMapDetailRecommendation detail;

    protected ThematicMapDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        mapView = root.findViewById(R.id.map_view);
        backButton = root.findViewById(R.id.back_button);
        contentContainer = root.findViewById(R.id.content_container);
        mapTitle = root.findViewById(R.id.map_title);
        mapSummary = root.findViewById(R.id.map_summary);
        playerImage = root.findViewById(R.id.player_image);
        playerKindImage = root.findViewById(R.id.player_kind_image);
        moreButton = root.findViewById(R.id.more_button);
        dayList = root.findViewById(R.id.day_list);
        storePager = root.findViewById(R.id.store_pager);
        stubs = new Stubs(root.findViewById(R.id.day_stub), root.findViewById(R.id.info_stub));
        setRootTag(root);
    }

    public static ThematicMapDetailBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and not attached; the concrete subclass binds it
        // with a null binding component.
        return new ActivityThematicMapDetailBinding(null, inflater.inflate(R.layout.activity_thematic_map_detail, null, false));
    }

    public Resource<List<ThematicMapDayData>> getResource() {
        return resource;
    }

    public void setResource(Resource<List<ThematicMapDayData>> resource) {
        this.resource = resource;
        ResourceStatus status = resource == null ? null : resource.status;
        // NOINTENT counts as empty, and so does SUCCESS with null or empty data; for example,
        // SUCCESS with an empty list shows the day stub and hides the info stub.
        boolean empty = status == ResourceStatus.NOINTENT
                || (status == ResourceStatus.SUCCESS && (resource.data == null || resource.data.isEmpty()));
        stubs.dayStub.setVisibility(empty ? View.VISIBLE : View.GONE);
        // The info stub shows only for ERROR. LOADING or a null resource hides both stubs.
        stubs.infoStub.setVisibility(status == ResourceStatus.ERROR ? View.VISIBLE : View.GONE);
    }

    public int getDayCount() {
        return dayCount;
    }

    /**
     * Only stored; no view depends on it here.
     */
    public void setDayCount(int dayCount) {
        this.dayCount = dayCount;
    }

    public ThematicMapDayData getDayData() {
        return dayData;
    }

    public void setDayData(ThematicMapDayData dayData) {
        this.dayData = dayData;
        // The summary is always overwritten, so a null dayData clears it.
        mapSummary.setText(dayData == null ? null : dayData.getSummary());
        // The day's title is used only while the map item is missing or has no title. So
        // setMapItem with a title keeps its title even if setDayData runs afterwards.
        if (dayData != null && (mapItem == null || mapItem.getTitle() == null)) {
            mapTitle.setText(dayData.getTitle());
        }
    }

    public MapItem getMapItem() {
        return mapItem;
    }

    public void setMapItem(MapItem mapItem) {
        this.mapItem = mapItem;
        // A map item without a title leaves the current title text untouched rather than clearing
        // it.
        if (mapItem != null && mapItem.getTitle() != null) {
            mapTitle.setText(mapItem.getTitle());
        }
    }

    public ThematicMapDetailRecommendation getDetail() {
        return detail;
    }

    public void setDetail(ThematicMapDetailRecommendation detail) {
        this.detail = detail;
        // A null detail hands Glide a null model for both the player picture and the player-kind
        // picture.
        Glide.with(playerImage).load(detail == null ? null : detail.getPlayerImage()).into(playerImage);
        Glide.with(playerKindImage).load(detail == null ? null : detail.getPlayerKindImage()).into(playerKindImage);
    }

    /** The empty (day) and error (info) state stubs. */
    public static final class Stubs {
        public final ViewStubCompat dayStub;
        public final ViewStubCompat infoStub;

        Stubs(ViewStubCompat dayStub, ViewStubCompat infoStub) {
            this.dayStub = dayStub;
            this.infoStub = infoStub;
        }
    }
}
