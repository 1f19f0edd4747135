// Stand-in for an obfuscated class of the Google Mobile Ads SDK internals (he3, not served):
// the volume overlay view. Only the constructor is called.
package ads_mobile_sdk;

import android.content.Context;
import android.widget.FrameLayout;

public class he3 extends FrameLayout {
    public he3(Context context) {
        super(context);
    }
}
