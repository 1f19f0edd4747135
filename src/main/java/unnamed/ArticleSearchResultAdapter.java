/*
 * Shows Article items in a RecyclerView through ListAdapter, which diffs each submitted list with
 * diffCallback so only changed rows are rebound. The adapter keeps the three callbacks from its
 * constructor and hands them to every ItemViewHolder it creates. bind fills a row from one article
 * and routes row clicks and checkbox clicks back to those callbacks, so selection state is held by
 * the caller, not the adapter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ArticleSearchResultAdapter extends ListAdapter {
	public static final Companion Companion = new Companion();
	public static final DiffUtil.ItemCallback<Article> diffCallback;
	public final Function1 isItemSelected;
	public final Function1 onItemClick;
	public final Function2 onItemCheckedChange;

	public ArticleSearchResultAdapter(Function1 $onItemClick, Function1 $isItemSelected, Function2 $onItemCheckedChange) {
		// diffCallback is assigned in the static initializer, which runs when the class is
		// initialized, so it is already set when any constructor passes it to ListAdapter.
		super(diffCallback);
		this.onItemClick = $onItemClick;
		this.isItemSelected = $isItemSelected;
		this.onItemCheckedChange = $onItemCheckedChange;
	}

	static {
		// Items count as the same when their ids are equal; their contents are compared with Intrinsics.areEqual
		// on the whole items.
		diffCallback = (DiffUtil.ItemCallback) (new DiffUtil.ItemCallback<Article>() {
			public boolean sameId(Article oldItem, Article newItem) {
				return oldItem.getId() == newItem.getId();
			}

			public boolean contentsEqual(Article oldItem, Article newItem) {
				return Intrinsics.areEqual(oldItem, newItem);
			}

			@Override
			public boolean areItemsTheSame(Article oldItem, Article newItem) {
				return sameId(oldItem, newItem);
			}

			@Override
			public boolean areContentsTheSame(Article oldItem, Article newItem) {
				return contentsEqual(oldItem, newItem);
			}
		});
	}


	public void bindItem(ItemViewHolder holder, int position) {
		holder.getClass();
		Article item = (Article) this.getItem(position);
		item.getClass();
		holder.bind((Article) item);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
		// The cast holds because onCreateViewHolder returns only ItemViewHolder.
		this.bindItem((ArticleSearchResultAdapter.ItemViewHolder) viewHolder, i);
	}

	@Override
	public ArticleSearchResultAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		parent.getClass();
		// attachToParent is false because the RecyclerView adds the item view itself, and a view
		// that already has a parent cannot be added again.
		ItemLayoutBinding itemBinding = ItemLayoutBinding.inflate(
				LayoutInflater.from(parent.getContext()),
				(ViewGroup)parent, false);

		itemBinding.getClass();

		return new ItemViewHolder(itemBinding, this.onItemClick, this.isItemSelected, this.onItemCheckedChange);
	}

	public static final class ItemViewHolder extends RecyclerView.ViewHolder {
		public final Function1 onItemClick;
		public final Function1 isItemSelected;
		public final Function2 onItemCheckedChange;
		public final ItemLayoutBinding binding;

		public ItemViewHolder(ItemLayoutBinding binding, Function1 onItemClick,
		                      Function1 isItemSelected, Function2 onItemCheckedChange) {
			super((View) binding.getRoot());
			binding.getClass();
			onItemClick.getClass();
			isItemSelected.getClass();
			onItemCheckedChange.getClass();
			this.binding = binding;
			this.onItemClick = onItemClick;
			this.isItemSelected = isItemSelected;
			this.onItemCheckedChange = onItemCheckedChange;
		}


		/**
		 * Runs on every bind, including when a recycled holder is reused for another article. For
		 * that reason every view and both listeners are reset here rather than once in the
		 * constructor.
		 */
		public final void bind(Article article) {
			this.binding.titleText.setText(article.getTitle());
			this.binding.dateText.setText(DateUtils2.Companion.formatMillis(article.getTimestamp()));
			this.binding.primaryBadge.setVisibility(article.hasPrimaryBadge() ? View.VISIBLE : View.GONE);
			this.binding.secondaryBadge.setVisibility(article.hasSecondaryBadge() ? View.VISIBLE : View.GONE);
			ImageLoader imageLoader = new ImageLoader(this.binding.image.getContext());
			imageLoader.setFadeEnabled(false);
			imageLoader.setPlaceholderEnabled(false);
			imageLoader.load(article.getImageUrl(), this.binding.image, (boolean) true);
			// The checked state comes from the caller and is set before the click listener is
			// attached. A click listener, unlike a checked-change listener, does not fire on
			// setChecked, so restoring state here reports no change.
			this.binding.checkBox.setChecked((boolean) this.isItemSelected.invoke(article));
			this.binding.checkBox.setOnClickListener((view) -> {
				// By the time onClick runs, the CheckBox has already toggled, so isChecked() gives
				// the new state; tapping an unchecked box sends (article, true).
				this.onItemCheckedChange.invoke((Object) article, (Object) this.binding.checkBox.isChecked());
			});
			this.binding.getRoot().setOnClickListener((view) -> {
				this.onItemClick.invoke(article);
			});
		}
	}

	public static final class Companion {
		private Companion() {
		}
	}

}
