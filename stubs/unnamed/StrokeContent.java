// Stand-in for Lottie's StrokeContent as the copied StrokeContentModel makes it (the served StrokeContent
// takes Lottie's own ShapeStroke): the stroke of a layer, named after its model.
package unnamed;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

public class StrokeContent implements ContentNode {
    public final LottieDrawable drawable;
    public final BaseLayer layer;
    public final StrokeContentModel model;

    public StrokeContent(LottieDrawable drawable, BaseLayer layer, StrokeContentModel model) {
        this.drawable = drawable;
        this.layer = layer;
        this.model = model;
    }

    @Override
    public String getName() {
        return model.getName();
    }
}
