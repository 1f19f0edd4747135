package unnamed;

import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a row with divider, icon and label; the setters are implemented by a subclass.
 */
public abstract class HtmlBinding extends ViewDataBinding {

    public final View divider;

    public final ImageView icon;

    public final TextView label;

    /** The label under the name the store page uses. */
    public final TextView textView;
    public int mIndex;
    public Spanned mText;
    /**
     * Boxed Boolean, so it can be null as well as true or false.
     */
    public Boolean mUrlHasToken;

    public HtmlBinding(Object obj, View view, int localFieldCount, View divider, ImageView icon, TextView label) {
        super(obj, view, localFieldCount);
        this.divider = divider;
        this.icon = icon;
        this.label = label;
        this.textView = label;
    }

    public abstract void setIndex(int index);

    public abstract void setText(Spanned spanned);

    public abstract void setUrlHasToken(Boolean bool);
    /**
     * Reads the field directly, while setIndex is left to the subclass.
     */
    public int getIndex() {
        return this.mIndex;
    }

    // The store page's names: the styled text, the icon (a drawable id in mIndex, 0 for none) and
    // whether the icon shows.
    public void setHtml(Spanned spanned) {
        setText(spanned);
    }

    public void setColor(int icon) {
        setIndex(icon);
    }

    public int getAlignment() {
        return this.mIndex;
    }

    public void setVisible(boolean visible) {
        icon.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
