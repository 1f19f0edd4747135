package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.valdavel.supertaste.R;

/**
 * The two images of a screen's logo animation (view_logo_animation): the logo and the layer
 * behind it, which LogoAnimationActivity.playLogoAnimation animates. Screens name them their own
 * way.
 */
public class LogoAnimationBinding extends IdViewBinding {
    public final ImageView logoImage;
    public final ImageView logoBackground;
    public final ImageView logoContainer;
    public final ImageView first;
    public final ImageView second;
    public final ImageView animatedView;
    public final ImageView animationContainer;
    public final ImageView primaryImage;
    public final ImageView secondaryImage;

    public LogoAnimationBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        logoImage = root.findViewById(R.id.logo_image);
        logoBackground = root.findViewById(R.id.logo_background);
        logoContainer = logoBackground;
        first = logoImage;
        second = logoBackground;
        animatedView = logoImage;
        animationContainer = logoBackground;
        primaryImage = logoImage;
        secondaryImage = logoBackground;
    }

    public static LogoAnimationBinding bind(View root) {
        return new LogoAnimationBinding(null, root);
    }
}
