// Stand-in for Lottie's ContentModel as the copied StrokeContentModel implements it (the served
// interface names its method toContent and returns Lottie's own Content).
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

public interface ContentModel {
    ContentNode createContent(LottieDrawable drawable, LottieComposition composition, BaseLayer layer);
}
