/*
 * Abstract data binding for a list item that holds a checkbox, an image, title and subtitle texts,
 * a nested RecyclerView and a bound DataModel. The views arrive through the constructor, and a
 * concrete subclass implements setModel.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemListBinding extends ViewDataBinding {
    /**
     * Null until set; getModel returns whatever the subclass's setModel stored here.
     */
    public DataModel mModel;
    public final CheckBox checkBox;
    public final ImageView imageView;
    public final TextView subtitleText;
    public final TextView titleText;
    public final RecyclerView recyclerView;

    public ItemListBinding(Object obj, View view, int i, CheckBox checkBox,
                              ImageView imageView, TextView titleText, TextView subtitleText,
                              RecyclerView recyclerView) {
        super(obj, view, i);
        this.checkBox = checkBox;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.recyclerView = recyclerView;
    }

    public DataModel getModel() {
        return mModel;
    }

    public abstract void setModel(DataModel dataModel);
}
