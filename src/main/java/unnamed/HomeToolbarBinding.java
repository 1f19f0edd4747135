package unnamed;

import android.view.View;
import android.widget.TextView;

import com.valdavel.supertaste.R;

/**
 * The toolbar of the article, store, talent and playlist screens (view_home_toolbar): back,
 * title and subtitle, and a share button shown in share mode "0" or once a share URL is set.
 */
public class HomeToolbarBinding extends IdViewBinding {
    public final View backButton;
    public final View shareButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public String shareUrl;

    public HomeToolbarBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        backButton = root.findViewById(R.id.toolbar_back);
        shareButton = root.findViewById(R.id.toolbar_share);
        titleText = root.findViewById(R.id.toolbar_title);
        subtitleText = root.findViewById(R.id.toolbar_subtitle);
    }

    public static HomeToolbarBinding bind(View root) {
        return new HomeToolbarBinding(null, root);
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setSubtitle(String subtitle) {
        subtitleText.setText(subtitle);
        subtitleText.setVisibility(subtitle == null || subtitle.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** "0" shows the share button; any other mode hides it. */
    public void setShareMode(String mode) {
        shareButton.setVisibility("0".equals(mode) ? View.VISIBLE : View.GONE);
    }

    /** Shown while there is a URL; a tap offers the URL, under the toolbar's title, to the apps that share it. */
    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
        shareButton.setVisibility(shareUrl == null || shareUrl.isEmpty() ? View.GONE : View.VISIBLE);
        shareButton.setOnClickListener(v -> ShareDialogHelper.INSTANCE.share(v.getContext(), titleText.getText().toString(), shareUrl));
    }
}
