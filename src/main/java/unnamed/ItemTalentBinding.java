/*
 * Resolves every view of the talent card once; setViewModel forwards to setModel, which does the
 * binding. setModel shows the talent's name and portrait and, when the talent has articles, the
 * first article's title, date and thumbnail. With no model or no articles, those views get null.
 * The follow and collect boxes and the unread mark are not set here.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdavel.supertaste.R;

/**
 * A talent card (list_item_talents_card): the talent's portrait and name, their first article, and the follow and collect boxes.
 */
public abstract class ItemTalentBinding extends IdViewBinding {
    public final View container;
    public final ImageView talentImage;
    public final TextView talentName;
    public final ImageView articleImage;
    public final TextView articleTitle;
    public final TextView articleInfo;
    public final View unreadMark;
    public final CheckBox followCheckBox;
    public final CheckBox collectCheckBox;

    protected ItemTalentBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        container = root.findViewById(R.id.talent_container);
        talentImage = root.findViewById(R.id.talent_image);
        talentName = root.findViewById(R.id.talent_name);
        articleImage = root.findViewById(R.id.talent_article_image);
        articleTitle = root.findViewById(R.id.talent_article_title);
        articleInfo = root.findViewById(R.id.talent_article_info);
        unreadMark = root.findViewById(R.id.talent_unread);
        followCheckBox = root.findViewById(R.id.talent_follow);
        collectCheckBox = root.findViewById(R.id.talent_collect);
    }

    public DataModel model;

    /** The talent shown (an Article, as the card's click hands it on). */
    public Article getViewModel() {
        // Returns the DataModel field typed as an Article, so DataModel must be an Article
        // subtype. Returns null before any model is set.
        return model;
    }

    public void setViewModel(DataModel model) {
        setModel(model);
    }

    public void setModel(DataModel model) {
        this.model = model;
        talentName.setText(model == null ? null : model.getName());
        ArticleViews.loadImage(talentImage, model == null ? null : model.getThumbUrl());
        // Checks the model for null but not its article list, so getArticles() must return a list
        // whenever a model is set.
        ArticleData first = model == null || model.getArticles().isEmpty() ? null : model.getArticles().get(0);
        if (first != null) {
            first.populateViews(); // the home feed's talents come without it (IndexViewModel)
        }
        // setText(null) leaves the text empty, so a talent with no articles shows no leftover
        // article text on a reused card.
        articleTitle.setText(first == null ? null : first.getTitle());
        articleInfo.setText(first == null ? null : first.getDate());
        ArticleViews.loadImage(articleImage, first == null ? null : first.getThumbUrl());
    }
}
