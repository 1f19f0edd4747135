/*
 * Finds the card's image, title, info text, overlay and article strip once, when it is built.
 * setViewModel keeps the group's ArticleItem and lets ArticleViews.show fill the image, title and
 * info views. The overlay and the strip's RecyclerView are not touched here.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valdavel.supertaste.R;

/**
 * A group of articles of the home feed (list_item_big_card_tv): the group's picture and title, and a strip of its articles.
 */
public abstract class ItemVideoBinding extends IdViewBinding {
    public final ImageView image;
    public final TextView titleText;
    public final TextView infoText;
    public final View overlay;
    public final RecyclerView recycler;

    protected ItemVideoBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        image = root.findViewById(R.id.big_card_tv_image);
        titleText = root.findViewById(R.id.big_card_tv_title);
        infoText = root.findViewById(R.id.big_card_tv_info);
        overlay = root.findViewById(R.id.big_card_tv_overlay);
        recycler = root.findViewById(R.id.big_card_tv_recycler);
    }

    public ArticleItem viewModel;

    public ArticleItem getViewModel() {
        return viewModel;
    }

    /**
     * The item is stored before drawing, so getViewModel already returns it while the views are
     * filled.
     */
    public void setViewModel(ArticleItem viewModel) {
        this.viewModel = viewModel;
        ArticleViews.show(viewModel, image, titleText, infoText);
    }
}
