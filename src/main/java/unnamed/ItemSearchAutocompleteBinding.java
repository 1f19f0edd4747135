package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valdavel.supertaste.R;

/** A suggestion row of the search results: the suggested text, the typed part highlighted. */
public abstract class ItemSearchAutocompleteBinding extends ViewsOnlyBinding {
    public final TextView titleView;

    protected ItemSearchAutocompleteBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        titleView = root.findViewById(R.id.title_view);
    }

    public void setKeyword(CharSequence keyword) {
        titleView.setText(keyword);
    }
}
