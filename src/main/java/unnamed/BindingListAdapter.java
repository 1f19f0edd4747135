/*
 * Shows NewsArticle rows in a RecyclerView and lets ListAdapter diff each submitted list with
 * ItemDiffCallback, so rows match by id and rebind only when id, title or addr differ.
 * onCreateViewHolder inflates the row layout through DataBindingUtil with the shared
 * DataBindingComponent and gives each holder the adapter's two callbacks. onBindViewHolder looks
 * up the item by position. The holder's bind then pushes that item into the binding and registers
 * new click and long-click listeners that pass the item to the callbacks.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BindingListAdapter extends ListAdapter {

    /**
     * Holders are recycled across positions, so bind replaces both listeners each time; otherwise
     * a click would report the article the view showed before.
     */
    public static final class BindingViewHolder extends RecyclerView.ViewHolder {

        public final ArticleItemBinding binding;
        public final Function1 onClick;
        public final Function1 onLongClick;

        public BindingViewHolder(final ArticleItemBinding binding, final Function1 onClick, final Function1 onLongClick) {
            super(binding.getRoot());
            this.binding = binding;
            this.onClick = onClick;
            this.onLongClick = onLongClick;
        }

        public static void bind$lambda$0(BindingListAdapter.BindingViewHolder this$0, NewsArticle item, View view) {
            this$0.onClick.invoke(item);
        }

        public static boolean bind$lambda$1(BindingListAdapter.BindingViewHolder this$0, NewsArticle item, View view) {
            this$0.onLongClick.invoke(item);
            // Returning true consumes the long press, so the plain click listener does not also
            // fire for it.
            return true;
        }

        public final void bind(NewsArticle item) {
            this.binding.setArticle(item);
            // Applies the new article to the views now instead of on the next frame, so a recycled
            // row does not briefly show the old article.
            this.binding.executePendingBindings();
            ArticleItemBinding t = this.binding;
            t.getRoot().setOnClickListener(view -> bind$lambda$0(this, item, view));
            ArticleItemBinding t1 = this.binding;
            t1.getRoot().setOnLongClickListener(view -> bind$lambda$1(this, item, view));
        }
    }

    public static final class ItemDiffCallback extends DiffUtil.ItemCallback {

        /**
         * Only id, title and addr are compared. A change in any other field does not rebind
         * the row.
         */
        public boolean areContentsTheSame(final NewsArticle oldItem, final NewsArticle newItem) {
            if(!Intrinsics.areEqual(oldItem.getId(), newItem.getId())) {
                return false;
            }
            if(!Intrinsics.areEqual(oldItem.getTitle(), newItem.getTitle())) {
                return false;
            }
            if(!Intrinsics.areEqual(oldItem.getAddr(), newItem.getAddr())) {
                return false;
            }
            else {
                return true;
            }
        }

        @Override
        public boolean areContentsTheSame(final Object oldItem, final Object newItem) {
            // A list item that is not a NewsArticle fails this cast with ClassCastException.
            return areContentsTheSame((NewsArticle) oldItem, (NewsArticle) newItem);
        }

        @Override
        public boolean areItemsTheSame(final Object oldItem, final Object newItem) {
            return areItemsTheSame((NewsArticle) oldItem, (NewsArticle) newItem);
        }

        public boolean areItemsTheSame(final NewsArticle oldItem, final NewsArticle newItem) {
            // Intrinsics.areEqual is null-safe, so two articles whose ids are both null count as
            // the same item.
            if(!Intrinsics.areEqual(oldItem.getId(), newItem.getId())) {
                return false;
            }
            else {
                return true;
            }
        }
    }

    public final DataBindingComponent dataBindingComponent;
    public final Function1 onClick;
    public final Function1 onLongClick;

    public BindingListAdapter(final DataBindingComponent dataBindingComponent, final Function1 onClick, final Function1 onLongClick) {
        super(new ItemDiffCallback());
        this.dataBindingComponent = dataBindingComponent;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    public void bind(final BindingViewHolder holder, final int position) {
        Object item = this.getItem(position);
        holder.bind((NewsArticle) item);
    }

    @Override
    public BindingViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        ViewDataBinding binding1 = DataBindingUtil.inflate(LayoutInflater.from(
                        parent.getContext()),
                LayoutIds.list_item_info_card_mc_small,
                parent, false, this.dataBindingComponent);
        // The cast holds only while that layout's generated binding class is ArticleItemBinding.
        ArticleItemBinding itemBinding = (ArticleItemBinding) binding1;
        return new BindingViewHolder(itemBinding, this.onClick, this.onLongClick);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bind((BindingViewHolder) holder, position);
    }
}
