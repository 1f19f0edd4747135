/*
 * Paint that can be created with a PorterDuff transfer mode, clamps any alpha to 0..255, and
 * ignores setTextLocales calls.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import com.airbnb.lottie.utils.MiscUtils;

public class ModePaint extends Paint {
    public ModePaint() {
    }

    public ModePaint(int flags) {
        super(flags);
    }

    public ModePaint(PorterDuff.Mode mode) {
        super();
        setXfermode(new PorterDuffXfermode(mode));
    }

    public ModePaint(int flags, PorterDuff.Mode mode) {
        super(flags);
        setXfermode(new PorterDuffXfermode(mode));
    }

    @Override
    public void setAlpha(int alpha) {
        // Before API 30 the alpha is written into the color's top byte and the RGB is kept: alpha
        // 300 clamps to 255 and turns 0x80FF0000 into 0xFFFF0000.
        if (Build.VERSION.SDK_INT < 30) {
            int color = getColor();
            setColor(MiscUtils.clamp(alpha, 0, 255) << 24 | (color & 16777215));
            return;
        }
        super.setAlpha(MiscUtils.clamp(alpha, 0, 255));
    }

    @Override
    public void setTextLocales(LocaleList locales) {
    }
}
