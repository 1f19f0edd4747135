/*
 * Holds typed references to the views of a layout with a LinearLayout root: two included item
 * layouts, a spacer, a container, an image, a button, a text view and a divider. inflate builds
 * the layout and hands it to bind, which looks up each child by ID. A layout missing any of these
 * views cannot produce a binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class PlayerDividerBinding implements ViewBinding {
	public final LinearLayout rootLayout;
	/**
	 * Bindings of the two included item layouts, built from the child views found under first_item
	 * and second_item.
	 */
	public final IncludedItemBinding firstItem;
	public final IncludedItemBinding secondItem;
	public final Space spacer;
	public final ConstraintLayout container;
	public final ImageView avatarImage;
	public final MaterialButton actionButton;
	public final TextView labelText;
	public final View divider;

	public PlayerDividerBinding(LinearLayout linearLayout, IncludedItemBinding firstItem, IncludedItemBinding secondItem, Space space, ConstraintLayout constraintLayout, ImageView imageView, MaterialButton materialButton, TextView textView, View view) {
		this.rootLayout = linearLayout;
		this.firstItem = firstItem;
		this.secondItem = secondItem;
		this.spacer = space;
		this.container = constraintLayout;
		this.avatarImage = imageView;
		this.actionButton = materialButton;
		this.labelText = textView;
		this.divider = view;
	}

	/**
	 * Looks children up in a fixed order and stops at the first missing one. id always holds the
	 * ID being searched, so the failure message names exactly that view. If spacer is absent, for
	 * example, both item bindings are built but the message names IdRes.spacer. The root is cast
	 * to LinearLayout, so the layout root must be one.
	 */
	public static PlayerDividerBinding bind(View view) {
		int id = IdRes.first_item;
		View firstItemView = ViewBindings.findChildViewById(view, id);
		if (firstItemView != null) {
			IncludedItemBinding firstItem = IncludedItemBinding.bind(firstItemView);
			id = IdRes.second_item;
			View secondItemView = ViewBindings.findChildViewById(view, id);
			if (secondItemView != null) {
				IncludedItemBinding secondItem = IncludedItemBinding.bind(secondItemView);
				id = IdRes.spacer;
				// Each cast assumes the view under that ID has the matching type; a different type
				// fails with ClassCastException.
				Space space = (Space) ViewBindings.findChildViewById(view, id);
				if (space != null) {
					id = IdRes.container;
					ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
					if (constraintLayout != null) {
						id = IdRes.avatar_image;
						ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
						if (imageView != null) {
							id = IdRes.action_button;
							MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
							if (materialButton != null) {
								id = IdRes.label_text;
								TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
								if (textView != null) {
									id = IdRes.divider;
									View dividerView = ViewBindings.findChildViewById(view, id);
									if (dividerView != null) {
										return new PlayerDividerBinding((LinearLayout) view, firstItem, secondItem, space, constraintLayout, imageView, materialButton, textView, dividerView);
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached only when a lookup returned null; the ID is turned into its resource name for
		// the message.
		CastErrorHelper.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
		return null;
	}

	/**
	 * Inflates without attaching so the layout parameters from viewGroup still apply, then adds
	 * the view by hand when attachToParent is true. In that case viewGroup must be non-null.
	 */
	public static PlayerDividerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
		View inflate = layoutInflater.inflate(LayoutIds.player_divider, viewGroup, false);
		if (attachToParent) {
			viewGroup.addView(inflate);
		}
		return bind(inflate);
	}

	/**
	 * Returns the LinearLayout passed as the first constructor argument.
	 */
	@Override
	public LinearLayout getRoot() {
		return this.rootLayout;
	}
}
