package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdavel.supertaste.R;

/**
 * An editorial article card of the home feed (list_item_normal) with its share button.
 */
public abstract class ItemArticleBinding extends IdViewBinding {
    public final ImageView image;
    public final TextView titleText;
    public final TextView infoText;
    public final View shareButton;

    protected ItemArticleBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        image = root.findViewById(R.id.normal_image);
        titleText = root.findViewById(R.id.normal_title);
        infoText = root.findViewById(R.id.normal_info);
        shareButton = root.findViewById(R.id.normal_share);
    }

    public Article viewModel;

    public Article getViewModel() {
        return viewModel;
    }

    /** Shows the article: picture, title, category and date. */
    public void setViewModel(Article viewModel) {
        this.viewModel = viewModel;
        ArticleViews.show(viewModel, image, titleText, infoText);
    }
}
