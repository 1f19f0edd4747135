/*
 * Binds a card that shows a header player and up to five ranked rows from one list, and wires two
 * click sources to a callback. Setters store a value, set a dirty bit and request a rebind.
 * executeBindings later reads and clears the bits and pushes only the changed parts to views and
 * to the ten nested bindings: one avatar, five rows and four dividers. Entry 0 of the list fills
 * the header and entries 1 to 5 fill the rows. Full invalidation, done at construction, also
 * applies the one-time setup of size, positions and click listeners.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

/**
* Binding for the top-10 players card.
*/
public class PlayerTop10ItemBinding extends ListBinding implements CallbackClickListener.Listener {
	/**
	 * Slot layout of the 21-entry bindings array: the avatar include lands in slot 9 under
	 * contentLayout (slot 3). Nine alternating row and divider includes land in slots 10 to 18
	 * under statsLayout (slot 7).
	 */
	public static final ViewDataBinding.IncludedLayouts INCLUDES;
	/**
	 * Views located by ID rather than by binding tag: header_layout goes to slot 19 and
	 * header_image to slot 20.
	 */
	public static final SparseIntArray SPARSE_VIEW_IDS;
	/**
	 * Bits of pending work: 1 avatar field change, 2 listener, 4 items, 8 title, 16 subtitle, 32
	 * full invalidation. Read and written under this object's lock.
	 */
	public long mDirtyFlags;
	public final CardView cardRoot;
	public final TextView titleView;
	public final LinearLayout contentLayout;
	public final ImageView avatarImage;
	public final TextView nameView;
	public final TextView scoreView;
	public final LinearLayout statsLayout;
	public final ListItemPlayerTop10SmallBinding firstItem;
	public final ViewDivideBinding firstDivider;
	public final ListItemPlayerTop10SmallBinding secondItem;
	public final ViewDivideBinding secondDivider;
	public final ListItemPlayerTop10SmallBinding thirdItem;
	public final ViewDivideBinding thirdDivider;
	public final ListItemPlayerTop10SmallBinding fourthItem;
	public final ViewDivideBinding fourthDivider;
	public final ListItemPlayerTop10SmallBinding fifthItem;
	/**
	 * Source ID 2, attached to actionView; leads to the list-click branch of onClick.
	 */
	public final View.OnClickListener clickListener;
	/**
	 * Source ID 1, attached to contentLayout; leads to the first-entry branch of onClick.
	 */
	public final View.OnClickListener rowClickListener;

	static {
		ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(21);
		INCLUDES = includedLayouts;
		includedLayouts.setIncludes(3, new String[]{"view_avatar"}, new int[]{9}, new int[]{LayoutIds.view_avatar});
		INCLUDES.setIncludes(7, new String[]{"list_item_player_top10_small", "view_divide", "list_item_player_top10_small", "view_divide", "list_item_player_top10_small", "view_divide", "list_item_player_top10_small", "view_divide", "list_item_player_top10_small"}, new int[]{10, 11, 12, 13, 14, 15, 16, 17, 18}, new int[]{LayoutIds.list_item_player_top10_small, LayoutIds.view_divide, LayoutIds.list_item_player_top10_small, LayoutIds.view_divide, LayoutIds.list_item_player_top10_small, LayoutIds.view_divide, LayoutIds.list_item_player_top10_small, LayoutIds.view_divide, LayoutIds.list_item_player_top10_small});
		SparseIntArray sparseIntArray = new SparseIntArray();
		SPARSE_VIEW_IDS = sparseIntArray;
		sparseIntArray.put(IdRes.header_layout, 19);
		sparseIntArray.put(IdRes.header_image, 20);
	}

	public PlayerTop10ItemBinding(DataBindingComponent dataBindingComponent, View root) {
		// Maps the view tree into 21 slots using INCLUDES and SPARSE_VIEW_IDS, then hands the
		// array to the constructor below.
		this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 21, INCLUDES, SPARSE_VIEW_IDS));
	}

	public PlayerTop10ItemBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
		// Slots passed to the superclass: avatar binding 9, image 20, header layout 19, and text
		// views 8 and 1, in the order its constructor expects.
		super(dataBindingComponent, root, 1, (ViewAvatarBinding) bindings[9], (ImageView) bindings[20], (ConstraintLayout) bindings[19], (TextView) bindings[8], (TextView) bindings[1]);
		// Starts with every bit set; invalidateAll at the end of the constructor then replaces
		// this with 32.
		this.mDirtyFlags = -1L;
		// executeBindings uses the binding component's fragment adapters for the header image, so
		// a component must be present.
		ensureBindingComponentIsNotNull(ComponentHolder.class);
		setContainedBinding(this.viewAvatarBinding);
		this.cardRoot = (CardView) bindings[0];
		// Each view's mapping tag is cleared once the view is stored in its field.
		this.cardRoot.setTag(null);
		this.titleView = (TextView) bindings[2];
		this.titleView.setTag(null);
		this.contentLayout = (LinearLayout) bindings[3];
		this.contentLayout.setTag(null);
		this.avatarImage = (ImageView) bindings[4];
		this.avatarImage.setTag(null);
		this.nameView = (TextView) bindings[5];
		this.nameView.setTag(null);
		this.scoreView = (TextView) bindings[6];
		this.scoreView.setTag(null);
		this.statsLayout = (LinearLayout) bindings[7];
		this.statsLayout.setTag(null);
		this.firstItem = (ListItemPlayerTop10SmallBinding) bindings[10];
		// Each nested binding is registered as contained. executeBindings, invalidateAll,
		// hasPendingBindings and setLifecycleOwner all forward to it.
		setContainedBinding(this.firstItem);
		this.firstDivider = (ViewDivideBinding) bindings[11];
		setContainedBinding(this.firstDivider);
		this.secondItem = (ListItemPlayerTop10SmallBinding) bindings[12];
		setContainedBinding(this.secondItem);
		this.secondDivider = (ViewDivideBinding) bindings[13];
		setContainedBinding(this.secondDivider);
		this.thirdItem = (ListItemPlayerTop10SmallBinding) bindings[14];
		setContainedBinding(this.thirdItem);
		this.thirdDivider = (ViewDivideBinding) bindings[15];
		setContainedBinding(this.thirdDivider);
		this.fourthItem = (ListItemPlayerTop10SmallBinding) bindings[16];
		setContainedBinding(this.fourthItem);
		this.fourthDivider = (ViewDivideBinding) bindings[17];
		setContainedBinding(this.fourthDivider);
		this.fifthItem = (ListItemPlayerTop10SmallBinding) bindings[18];
		setContainedBinding(this.fifthItem);
		this.actionView.setTag(null);
		this.subtitleView.setTag(null);
		setRootTag(root);
		// The numbers are the source IDs that come back to onClick.
		this.clickListener = new CallbackClickListener(this, 2);
		this.rowClickListener = new CallbackClickListener(this, 1);
		invalidateAll();
	}

	/**
	 * Source 2 reports the whole list, even when it is null. Source 1 reports entry 0 with
	 * position 1 and does nothing when the callback or the list is null. Any other ID is ignored.
	 */
	@Override // unnamed.CallbackClickListener.Listener
	public final void onClick(int sourceId, View callbackView) {
		if (sourceId != 1) {
			if (sourceId != 2) {
				return;
			}
			AdClickCallback callback = this.listener;
			List list = this.items;
			if (callback != null) {
				callback.onListClick(list);
			}
			return;
		}
		AdClickCallback callback = this.listener;
		List list = this.items;
		if (callback != null && list != null) {
			// getFromList gives null past the end, so an empty list still produces a call with a
			// null summary.
			callback.onItemClick((PlayerSummary) ViewDataBinding.getFromList(list, 0), 1);
		}
	}

	/**
	 * Stores the callback under bit 2 and property 3, the same ID setVariable accepts; the rows
	 * receive it on the next executeBindings.
	 */
	@Override // unnamed.ListBinding
	public void setItem(AdClickCallback callback) {
		this.listener = callback;
		synchronized (this) {
			this.mDirtyFlags |= 2;
		}
		notifyPropertyChanged(3);
		super.requestRebind();
	}

	/**
	 * Stores the list under bit 4 and property 17. A short list hides rows on the next pass
	 * instead of failing.
	 */
	@Override // unnamed.ListBinding
	public void setItems(List list) {
		this.items = list;
		synchronized (this) {
			this.mDirtyFlags |= 4;
		}
		notifyPropertyChanged(17);
		super.requestRebind();
	}

	/**
	 * Flags are read and zeroed inside the lock, so a setter that runs during this pass marks a
	 * new bit and causes another pass instead of being lost. Every mask tested below includes 32,
	 * so a full invalidation refreshes everything.
	 */
	@Override // androidx.databinding.ViewDataBinding
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		AdClickCallback listener = this.listener;
		List items = this.items;
		String title = this.title;
		String subtitle = this.subtitle;
		// 0x22 means the listener bit or the full-invalidation bit; 0x24 means the same for items.
		boolean listenerChanged = (dirtyFlags & 0x22L) != 0L;
		boolean itemsChanged = (dirtyFlags & 0x24L) != 0L;
		PlayerSummary entry1 = null;
		PlayerSummary entry2 = null;
		PlayerSummary entry3 = null;
		PlayerSummary entry4 = null;
		PlayerSummary entry5 = null;
		boolean hasEntry1 = false;
		boolean hasEntry2 = false;
		boolean hasEntry3 = false;
		boolean hasEntry4 = false;
		boolean hasEntry5 = false;
		String score = null;
		String imageUrl = null;
		String name = null;
		String avatarUrl = null;
		// getFromList returns null past the end of the list. For a list of three, entries 3, 4 and
		// 5 stay null and their rows are hidden.
		if (itemsChanged) {
			PlayerSummary entry0 = null;
			if (items != null) {
				entry4 = (PlayerSummary) ViewDataBinding.getFromList(items, 4);
				entry2 = (PlayerSummary) ViewDataBinding.getFromList(items, 2);
				entry0 = (PlayerSummary) ViewDataBinding.getFromList(items, 0);
				entry1 = (PlayerSummary) ViewDataBinding.getFromList(items, 1);
				entry3 = (PlayerSummary) ViewDataBinding.getFromList(items, 3);
				entry5 = (PlayerSummary) ViewDataBinding.getFromList(items, 5);
			}
			hasEntry4 = entry4 != null;
			hasEntry2 = entry2 != null;
			hasEntry1 = entry1 != null;
			hasEntry3 = entry3 != null;
			hasEntry5 = entry5 != null;
			// Entry 0 feeds the header. With no entry 0, the header texts and images are bound to
			// null and so cleared.
			if (entry0 != null) {
				score = entry0.getScore();
				imageUrl = entry0.getImageUrl();
				name = entry0.getName();
				avatarUrl = entry0.getAvatarUrl();
			}
		}
		// One-time setup, run only on full invalidation: avatar size, row positions 2 to 6 after
		// the header's position 1, and both click listeners.
		if ((dirtyFlags & 0x20L) != 0L) {
			this.viewAvatarBinding.setSize(80);
			this.contentLayout.setOnClickListener(this.rowClickListener);
			this.firstItem.setPosition(2);
			this.secondItem.setPosition(3);
			this.thirdItem.setPosition(4);
			this.fourthItem.setPosition(5);
			this.fifthItem.setPosition(6);
			this.actionView.setOnClickListener(this.clickListener);
		}
		if (itemsChanged) {
			this.viewAvatarBinding.setImageUrl(avatarUrl);
			this.mBindingComponent.getFragmentBindingAdapters().bindImage(this.avatarImage, imageUrl);
			TextViewBindingAdapter.setText(this.nameView, name);
			TextViewBindingAdapter.setText(this.scoreView, score);
			ViewBindingAdapters.setVisible(this.firstItem.getRoot(), hasEntry1);
			this.firstItem.setPlayer(entry1);
			// Each divider shares visibility with the row below it. With entries 0 to 2 present,
			// the first row, first divider and second row show, and no divider trails the last
			// visible row.
			ViewBindingAdapters.setVisible(this.firstDivider.getRoot(), hasEntry2);
			ViewBindingAdapters.setVisible(this.secondItem.getRoot(), hasEntry2);
			this.secondItem.setPlayer(entry2);
			ViewBindingAdapters.setVisible(this.secondDivider.getRoot(), hasEntry3);
			ViewBindingAdapters.setVisible(this.thirdItem.getRoot(), hasEntry3);
			this.thirdItem.setPlayer(entry3);
			ViewBindingAdapters.setVisible(this.thirdDivider.getRoot(), hasEntry4);
			ViewBindingAdapters.setVisible(this.fourthItem.getRoot(), hasEntry4);
			this.fourthItem.setPlayer(entry4);
			ViewBindingAdapters.setVisible(this.fourthDivider.getRoot(), hasEntry5);
			ViewBindingAdapters.setVisible(this.fifthItem.getRoot(), hasEntry5);
			this.fifthItem.setPlayer(entry5);
		}
		if ((dirtyFlags & 0x28L) != 0L) {
			TextViewBindingAdapter.setText(this.titleView, title);
		}
		if (listenerChanged) {
			this.firstItem.setListener(listener);
			this.secondItem.setListener(listener);
			this.thirdItem.setListener(listener);
			this.fourthItem.setListener(listener);
			this.fifthItem.setListener(listener);
		}
		if ((dirtyFlags & 0x30L) != 0L) {
			TextViewBindingAdapter.setText(this.subtitleView, subtitle);
		}
		// Nested bindings run on every pass, even when this binding had no dirty bits, so their
		// own pending changes are applied.
		ViewDataBinding.executeBindingsOn(this.viewAvatarBinding);
		ViewDataBinding.executeBindingsOn(this.firstItem);
		ViewDataBinding.executeBindingsOn(this.firstDivider);
		ViewDataBinding.executeBindingsOn(this.secondItem);
		ViewDataBinding.executeBindingsOn(this.secondDivider);
		ViewDataBinding.executeBindingsOn(this.thirdItem);
		ViewDataBinding.executeBindingsOn(this.thirdDivider);
		ViewDataBinding.executeBindingsOn(this.fourthItem);
		ViewDataBinding.executeBindingsOn(this.fourthDivider);
		ViewDataBinding.executeBindingsOn(this.fifthItem);
	}

	/**
	 * Bit 8 and property 35; applied to titleView under mask 0x28.
	 */
	@Override // unnamed.ListBinding
	public void setTitle(String title) {
		this.title = title;
		synchronized (this) {
			this.mDirtyFlags |= 8;
		}
		notifyPropertyChanged(35);
		super.requestRebind();
	}

	/**
	 * Bit 16 and property 38; applied to subtitleView under mask 0x30.
	 */
	@Override // unnamed.ListBinding
	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
		synchronized (this) {
			this.mDirtyFlags |= 16;
		}
		notifyPropertyChanged(38);
		super.requestRebind();
	}

	/**
	 * True when this binding or any of the ten nested bindings has pending work, checked in the
	 * same order they are executed.
	 */
	@Override // androidx.databinding.ViewDataBinding
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0) {
				return true;
			}
		}
		if (this.viewAvatarBinding.hasPendingBindings()) {
			return true;
		}
		if (this.firstItem.hasPendingBindings()) {
			return true;
		}
		if (this.firstDivider.hasPendingBindings()) {
			return true;
		}
		if (this.secondItem.hasPendingBindings()) {
			return true;
		}
		if (this.secondDivider.hasPendingBindings()) {
			return true;
		}
		if (this.thirdItem.hasPendingBindings()) {
			return true;
		}
		if (this.thirdDivider.hasPendingBindings()) {
			return true;
		}
		if (this.fourthItem.hasPendingBindings()) {
			return true;
		}
		if (this.fourthDivider.hasPendingBindings()) {
			return true;
		}
		return this.fifthItem.hasPendingBindings();
	}

	/**
	 * Reports changes in the avatar binding; only field 0 sets bit 1 and counts as handled.
	 */
	public final boolean onChangeViewModel(ViewAvatarBinding binding, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.mDirtyFlags |= 1;
		}
		return true;
	}

	/**
	 * Assigns 32 instead of OR-ing it, which is enough because every mask in executeBindings
	 * contains 32. Every nested binding is invalidated too before the single rebind request.
	 */
	@Override // androidx.databinding.ViewDataBinding
	public void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 32L;
		}
		this.viewAvatarBinding.invalidateAll();
		this.firstItem.invalidateAll();
		this.firstDivider.invalidateAll();
		this.secondItem.invalidateAll();
		this.secondDivider.invalidateAll();
		this.thirdItem.invalidateAll();
		this.thirdDivider.invalidateAll();
		this.fourthItem.invalidateAll();
		this.fourthDivider.invalidateAll();
		this.fifthItem.invalidateAll();
		requestRebind();
	}

	/**
	 * Only local field 0 is observed, and it is passed to onChangeViewModel.
	 */
	@Override // androidx.databinding.ViewDataBinding
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		if (localFieldId != 0) {
			return false;
		}
		return onChangeViewModel((ViewAvatarBinding) object, fieldId);
	}

	/**
	 * Passes the same owner to the avatar binding and to every row and divider binding.
	 */
	@Override // androidx.databinding.ViewDataBinding
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		this.viewAvatarBinding.setLifecycleOwner(lifecycleOwner);
		this.firstItem.setLifecycleOwner(lifecycleOwner);
		this.firstDivider.setLifecycleOwner(lifecycleOwner);
		this.secondItem.setLifecycleOwner(lifecycleOwner);
		this.secondDivider.setLifecycleOwner(lifecycleOwner);
		this.thirdItem.setLifecycleOwner(lifecycleOwner);
		this.thirdDivider.setLifecycleOwner(lifecycleOwner);
		this.fourthItem.setLifecycleOwner(lifecycleOwner);
		this.fourthDivider.setLifecycleOwner(lifecycleOwner);
		this.fifthItem.setLifecycleOwner(lifecycleOwner);
	}

	/**
	 * Routes by variable ID: 3 callback, 17 list, 35 title, 38 subtitle. A value of the wrong type
	 * fails at the cast. An unknown ID returns false and stores nothing.
	 */
	@Override // androidx.databinding.ViewDataBinding
	public boolean setVariable(int variableId, Object variable) {
		if (3 == variableId) {
			setItem((AdClickCallback) variable);
			return true;
		} else if (17 == variableId) {
			setItems((List) variable);
			return true;
		} else if (35 == variableId) {
			setTitle((String) variable);
			return true;
		} else if (38 != variableId) {
			return false;
		} else {
			setSubtitle((String) variable);
			return true;
		}
	}
}
