/*
 * Supplies ViewPager pages for a list of MediaItem entries, one page per item in list order.
 * instantiateItem inflates a page and loads the item's value string into its image with Glide,
 * sized to screen width and a 16:9 height. It hides the play icon for type "photo". Taps on a
 * photo report the page position to the listener as a string, and taps on any other type pass the
 * whole item. destroyItem removes the view that instantiateItem returned, and isViewFromObject
 * matches by identity.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class PhotoPagerAdapter extends PagerAdapter {

    public final Context context;
    public final List<MediaItem> items;
    public final AdClickCallback listener;
    public final LayoutInflater inflater;

    public PhotoPagerAdapter(Context context, List<MediaItem> items, AdClickCallback listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        // The system service is cast straight to LayoutInflater, so the given context must be able
        // to supply one.
        Object service = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.inflater = (LayoutInflater) service;
    }

    @Override public int getCount() {
        return items.size();
    }

    @Override public Object instantiateItem(ViewGroup container, int position) {
        int widthPixels = container.getResources().getDisplayMetrics().widthPixels;
        // Truncates before multiplying: a 1080-pixel width gives 1080 / 16.0 = 67.5, cast to 67,
        // times 9 = 603, not 607.
        int heightPixels = (int) (widthPixels / 16.0) * 9;
        View view = inflater.inflate(R.layout.lay_photos_page, container, false);
        // Tags the page with the same string that Glide loads as its image.
        view.setTag(items.get(position).getValue());
        ImageView photo = view.findViewById(R.id.photo);
        ImageView playIcon = view.findViewById(R.id.playIcon);
        // Holds the item in a Ref so the click lambda reads the element this page was built from.
        Ref.ObjectRef<MediaItem> item = new Ref.ObjectRef<>();
        item.element = items.get(position);
        // Only the exact type "photo" hides the icon; a null or any other type keeps the layout's
        // default visibility.
        if (Intrinsics.areEqual("photo", item.element.getType())) {
            playIcon.setVisibility(View.GONE);
        }
        // A null listener makes taps do nothing. The reported position is the index this page was
        // created with.
        photo.setOnClickListener(it -> {
            if (Intrinsics.areEqual("photo", item.element.getType())) {
                if (listener != null) {
                    listener.onPhotoIndexClicked(String.valueOf(position));
                }
            } else {
                if (listener != null) {
                    listener.onItemClicked(item.element);
                }
            }
        });
        // Loads a bitmap resized to width by height and shows the placeholder until it arrives;
        // lock() freezes the options before use.
        Glide.with(context)
                .asBitmap()
                .load(items.get(position).getValue())
                .apply(new RequestOptions().placeholder(R.mipmap.ic_place_holder)
                        .override(widthPixels, heightPixels).lock())
                .into(photo);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Casts to RelativeLayout, so the inflated page root must be a RelativeLayout or this
        // throws ClassCastException.
        return view == (RelativeLayout) object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view that instantiateItem added and returned for this position.
        container.removeView((RelativeLayout) object);
    }
}
