/*
 * Pager adapter with one page per URL. instantiateItem inflates a page, loads the URL as a GIF or
 * a still image and sets the caption at the same index. It also records the page's ImageView by
 * position so getImageView can reach it, and destroyItem removes both the page and that record.
 * The page view itself is the key returned to the pager, hence the identity check in
 * isViewFromObject.
 */
package unnamed;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public class ImagePagerAdapter extends PagerAdapter {
    public ArrayList<String> captions;
    public Context context;
    public ImageLoader imageLoader;

    public SparseArray imageViews;
    public ArrayList<String> urls;

    public ImagePagerAdapter(Context context, ArrayList<String> urls, ArrayList<String> captions) {

        this.context = context;
        this.imageLoader = new ImageLoader(context);

        // The caller's lists are stored as given, so clear() empties them for the caller too.
        this.urls = urls;
        this.captions = captions;
        this.imageViews = new SparseArray();
    }

    public ImageView getImageView(int i) {
        return (ImageView) this.imageViews.get(i);
    }

    /**
     * After this, getCount returns 0. The pager reads the new count only once notifyDataSetChanged
     * is called.
     */
    public void clear() {
        if (this.imageViews != null) {
            this.imageViews.clear();
        }

        if (this.urls != null) {
            this.urls.clear();
        }

        if (this.captions != null) {
            this.captions.clear();
        }
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        viewGroup.removeView((View) obj);
        this.imageViews.delete(i);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public int getCount() {
        return this.urls.size();
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        View itemView = View.inflate(this.context, R.layout.item_image_pager, null);

        ImageView imageView = itemView.findViewById(R.id.pager_image);

        TextView textView = itemView.findViewById(R.id.pager_caption);


        String url = this.urls.get(i);

        // A null URL leaves the page's image empty.
        if (url != null) {

            // Matches ".gif" anywhere in the URL, for example a/b.gif?x=1 or a.gifv.
            if (url.contains(".gif")) {
                this.imageLoader.loadGif(url, imageView);
            } else {
                this.imageLoader.loadImage(url, imageView, false, false);
            }


        }

        if (this.imageViews.get(i) == null) {
            this.imageViews.put(i, imageView);
        }


        // A non-empty captions list is indexed by page position, so it needs at least as many
        // entries as urls, or get throws.
        if (this.captions != null && this.captions.size() > 0) {
            textView.setText(this.captions.get(i));
        }

        viewGroup.addView(itemView);
        return itemView;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }
}
