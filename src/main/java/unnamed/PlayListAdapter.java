/*
 * Adapter for a playlist's videos. Each row inflates the article layout through the given binding
 * component and binds its item as ArticleData. A tap passes the row's item to the consumer
 * supplied at construction.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.util.Consumer;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The videos of a playlist (PlayListActivity, PlayListTVActivity): one card each, a tap opens it. */
public class PlayListAdapter extends BaseBindingAdapter<Object> {
    private final DataBindingComponent bindingComponent;
    private final Consumer<Object> onItemClick;

    public PlayListAdapter(DataBindingComponent bindingComponent, Consumer<Object> onItemClick) {
        this.bindingComponent = bindingComponent;
        this.onItemClick = onItemClick;
    }

    @Override
    public ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.layout_article, parent, false,
                bindingComponent);
    }

    @Override
    public void bind(ViewDataBinding binding, Object item) {
        ((LayoutArticleBinding) binding).setArticle((ArticleData) item);
        // The listener is set again on each bind, so a recycled row hands over the item it now
        // shows.
        binding.getRoot().setOnClickListener(v -> onItemClick.accept(item));
    }
}
