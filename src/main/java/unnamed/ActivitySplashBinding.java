package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.valdavel.supertaste.R;

/** The splash (activity_splash): the logo and the banner image the version config may name. */
public class ActivitySplashBinding extends IdViewBinding {
    public final ImageView splashLogo;
    public final ImageView bannerImage;
    public String bannerUrl;

    public ActivitySplashBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        splashLogo = root.findViewById(R.id.splash_logo);
        bannerImage = root.findViewById(R.id.banner_image);
    }

    /** Shows the splash banner at this address. */
    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
        Glide.with(bannerImage).load(bannerUrl).into(bannerImage);
    }

    public static ActivitySplashBinding bind(View root) {
        return new ActivitySplashBinding(null, root);
    }
}
