package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

import com.valdavel.supertaste.R;

/** Binding of view_mc_empty_article, an empty state of the favourites screens. */
public class ViewMcEmptyArticleBinding extends ViewsOnlyBinding {
    public final Button button;

    public ViewMcEmptyArticleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        button = root.findViewById(R.id.no_data_btn);
    }
}
