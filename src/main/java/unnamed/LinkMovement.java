/*
 * Catches taps on links in a TextView. On finger-up, it finds the character under the touch; if a
 * URLSpan covers it and a listener is set, it passes the span's URL to the listener and consumes
 * the event. Any other touch goes to LinkMovementMethod as usual.
 */
package unnamed;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Link movement that hands a tapped link's URL to a listener instead of opening it. */
public class LinkMovement extends LinkMovementMethod {
    private Function1<String, Unit> listener;

    public void setListener(Function1<String, Unit> listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
            // Converts the touch into layout coordinates by subtracting padding and adding scroll.
            // For example, with 16px left padding and no scroll, a tap at x=100 becomes x=84.
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            Layout layout = widget.getLayout();
            int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
            // Looks for spans at that single offset; only the first one found is used.
            URLSpan[] links = buffer.getSpans(offset, offset, URLSpan.class);
            if (links.length > 0) {
                listener.invoke(links[0].getURL());
                return true;
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
