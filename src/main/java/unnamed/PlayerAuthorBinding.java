/*
 * Holds the views of the player author screen and fills them from the player summary and the load
 * state. The constructor finds each view by id, wraps the collapsed-bar tabs view in a plain
 * binding and builds the two state stubs. It then calls setSummary with null, so the header starts
 * blank and all four social links start hidden. setResource picks which stub shows from the
 * resource's status. setSummary fills the header texts and avatar and shows each social link that
 * has a URL; taps on those links go to the listener last stored by setSocialLinkListener.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.ViewStubCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.bumptech.glide.Glide;
import com.valdavel.supertaste.R;
import com.valdavel.supertaste.widget.bga.BGARefreshLayout;

/**
 * The views of PlayerAuthorActivity (activity_player_author), bound by ActivityPlayerAuthorBinding:
 * the player's header (avatar, name, description, score, social links), the new/hot filters, the
 * collapsed bar (tabsBinding) and the article list. The empty (top) stub shows for a page with nothing
 * to show, the error (bottom) stub for a failed load.
 */
public abstract class PlayerAuthorBinding extends ViewsOnlyBinding {
    public final AppBarLayout appBar;
    public final Toolbar toolbar;
    public final ViewDataBinding tabsBinding;
    public final ImageView avatarImage;
    public final TextView nameText;
    public final TextView descriptionText;
    public final TextView scoreText;
    public final View websiteLink;
    public final View facebookLink;
    public final View youtubeLink;
    public final View instagramLink;
    public final View newFilter;
    public final View hotFilter;
    public final BGARefreshLayout refreshView;
    public final RecyclerView recyclerView;
    public final Stubs stubs;
    protected Resource resource;
    protected int count;
    protected PlayerSummary summary;
    protected AdClickCallback socialLinkListener;

    protected PlayerAuthorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        appBar = root.findViewById(R.id.app_bar);
        toolbar = root.findViewById(R.id.toolbar);
        // setSummary casts this binding's root to TextView to write the player's name into the
        // collapsed bar, so the tabs view must be a TextView.
        tabsBinding = new ViewsOnlyBinding(bindingComponent, root.findViewById(R.id.tabs)) {
        };
        avatarImage = root.findViewById(R.id.avatar_image);
        nameText = root.findViewById(R.id.name_text);
        descriptionText = root.findViewById(R.id.description_text);
        scoreText = root.findViewById(R.id.score_text);
        websiteLink = root.findViewById(R.id.website_link);
        facebookLink = root.findViewById(R.id.facebook_link);
        youtubeLink = root.findViewById(R.id.youtube_link);
        instagramLink = root.findViewById(R.id.instagram_link);
        newFilter = root.findViewById(R.id.new_filter);
        hotFilter = root.findViewById(R.id.hot_filter);
        refreshView = root.findViewById(R.id.refresh_view);
        recyclerView = root.findViewById(R.id.recycler_view);
        // Stubs takes the bottom stub first, as the error stub, and the top stub second.
        stubs = new Stubs(root.findViewById(R.id.bottom_stub), root.findViewById(R.id.top_stub));
        setRootTag(root);
        setSummary(null);
    }

    public void setResource(Resource resource) {
        this.resource = resource;
        // A null resource hides both stubs. So does any status other than ERROR and NOINTENT;
        // LOADING, for example, leaves both gone.
        ResourceStatus status = resource == null ? null : resource.status;
        stubs.bottomStub.setVisibility(status == ResourceStatus.ERROR ? View.VISIBLE : View.GONE);
        // The top stub shows only for the NOINTENT status, whatever count or summary has been set.
        stubs.topStub.setVisibility(status == ResourceStatus.NOINTENT ? View.VISIBLE : View.GONE);
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setSummary(PlayerSummary summary) {
        this.summary = summary;
        // Without a summary, Glide is given a null URL for the avatar.
        Glide.with(avatarImage).load(summary == null ? null : summary.getAvatarUrl()).into(avatarImage);
        nameText.setText(summary == null ? null : summary.getName());
        ((TextView) tabsBinding.getRoot()).setText(summary == null ? null : summary.getName());
        descriptionText.setText(summary == null ? null : summary.getDescription());
        // players_score is formatted with two arguments: the score, then the article count.
        scoreText.setText(summary == null ? null
                : scoreText.getContext().getString(R.string.players_score, summary.getScore(), summary.getArticleCount()));
        showLink(websiteLink, summary == null ? null : summary.getWebsite(), 0);
        showLink(facebookLink, summary == null ? null : summary.getFacebook(), 1);
        showLink(youtubeLink, summary == null ? null : summary.getYoutube(), 2);
        showLink(instagramLink, summary == null ? null : summary.getInstagram(), 3);
    }

    /** The listener gets a tapped link with its type: 0 website, 1 Facebook, 2 YouTube, 3 Instagram. */
    public void setSocialLinkListener(AdClickCallback socialLinkListener) {
        // The listener is read at tap time, so one set after setSummary still receives taps from
        // links already shown.
        this.socialLinkListener = socialLinkListener;
    }

    private void showLink(View link, String url, int type) {
        // A null or empty URL hides the link but still attaches a listener. Each call captures its
        // own url and type, so every link reports its own values.
        link.setVisibility(url == null || url.isEmpty() ? View.GONE : View.VISIBLE);
        link.setOnClickListener(view -> {
            if (socialLinkListener != null) {
                socialLinkListener.onItemClickAt(url, type);
            }
        });
    }

    /** The error (bottom) and empty (top) state stubs. */
    public static final class Stubs {
        public final ViewStubCompat bottomStub;
        public final ViewStubCompat topStub;

        Stubs(ViewStubCompat bottomStub, ViewStubCompat topStub) {
            this.bottomStub = bottomStub;
            this.topStub = topStub;
        }
    }
}
