/*
 * Binds one coupon row in a RecyclerView. bind sets the click target, the title, store and city
 * text, and an image loaded by Glide, then passes the same coupon and status to bindIcon,
 * bindExpiryHint and bindActionButton. Status decides the styling: rows that are neither redeemed
 * nor expired get resource colours, category icons and a visible hint, while REDEEMED and EXPIRED
 * rows are drawn in white with a dimmed image, a stamp icon and no hint. Because holders are
 * reused, each bind sets every styled property again instead of relying on what the views held
 * before.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CouponViewHolder extends RecyclerView.ViewHolder {
  public final BannerItemBinding binding;

  /**
   * Receives the bound coupon when the row is tapped.
   */
  public final Function1<? super Coupon, Unit> clickCallback;

  public CouponViewHolder(BannerItemBinding binding, Function1<? super Coupon, Unit> clickCallback) {
    super(binding.getRoot());
    this.binding = binding;
    this.clickCallback = clickCallback;
  }

  /**
   * Called by the row's click lambda; forwards the coupon captured at bind time to clickCallback.
   */
  public static final void onItemClick(
    CouponViewHolder holder,
    Coupon coupon,
    View view
  ) {
    holder.clickCallback.invoke(coupon);
  }

  private final Context getRootContext() {
    return this.binding.getRoot().getContext();
  }

  public final void bind(Coupon coupon, CouponStatus status) {
    BannerItemBinding binding = this.binding;
    CouponViewHolder holder = this;
    // The listener is replaced on every bind, so a recycled holder reports the coupon it now
    // shows, not an earlier one.
    binding.getRoot().setOnClickListener(view -> CouponViewHolder.onItemClick(holder, coupon, view));
    binding.titleView.setText(coupon.getTitle());
    binding.storeView.setText(coupon.getStore());
    binding.cityView.setText(coupon.getCity());

    // Glide shows the placeholder while the image loads and again if the load fails.
    Glide.with(this.binding.getRoot())
            .load(coupon.getCouponImg())
            .placeholder(DrawableIds.placeholder)
            .error(DrawableIds.placeholder)
            .into(binding.couponImageView);
    this.bindIcon(coupon, status);
    this.bindExpiryHint(coupon, status);
    this.bindActionButton(coupon, status);
  }

  /**
   * Chooses the status icon from the category string, then styles the text, the tints and the
   * category icon by status. Categories "1" to "4" each get their own drawable; null or any other
   * value falls back to the type 3 drawable, so category "7" shows iconType3.
   */
  public final void bindIcon(Coupon coupon, CouponStatus status) {
    BannerItemBinding binding = this.binding;
    String category = coupon.getCategory();
    if (category != null) {
      switch (category) {
        case "1":
          binding.statusIconView.setImageResource(DrawableIds.iconType1);
          break;
        case "2":
          binding.statusIconView.setImageResource(DrawableIds.iconType2);
          break;
        case "3":
          binding.statusIconView.setImageResource(DrawableIds.iconType3);
          break;
        case "4":
          binding.statusIconView.setImageResource(DrawableIds.iconType4);
          break;
        default:
          binding.statusIconView.setImageResource(DrawableIds.iconType3);
          break;
      }
    } else {
      binding.statusIconView.setImageResource(DrawableIds.iconType3);
    }

    // Colours and filters are reset here because a recycled holder may still carry the white tint
    // of a redeemed or expired row.
    if (status != CouponStatus.REDEEMED && status != CouponStatus.EXPIRED) {
      binding.titleView.setTextColor(ResourcesCompat.getColor(this.getRootContext().getResources(),
              ColorIds.primary, null));
      binding.storeView.setTextColor(ResourcesCompat.getColor(this.getRootContext().getResources(),
              ColorIds.secondaryText, null));
      binding.cityView.setTextColor(ResourcesCompat.getColor(this.getRootContext().getResources(),
              ColorIds.secondaryText, null));
      binding.statusIconView.clearColorFilter();
      binding.accentIconView.clearColorFilter();
      binding.couponImageView.clearColorFilter();
      String activeCategory = coupon.getCategory();
      if (activeCategory != null) {
        switch (activeCategory) {
          case "1":
            binding.categoryIconView.setImageResource(DrawableIds.activeIcon1);
            // Returning skips the fallback below, which is reached only for a null or unknown
            // category.
            return;
          case "2":
            binding.categoryIconView.setImageResource(DrawableIds.activeIcon2);
            return;
          case "3":
            binding.categoryIconView.setImageResource(DrawableIds.activeIcon3);
            return;
          case "4":
            binding.categoryIconView.setImageResource(DrawableIds.activeIcon4);
            return;
          default:
            break;
        }
      }

      binding.categoryIconView.setImageResource(DrawableIds.activeIcon3);
    } else {
      // -1 is the colour int 0xFFFFFFFF, opaque white, used for the text and as the icon tint.
      binding.titleView.setTextColor(-1);
      binding.storeView.setTextColor(-1);
      binding.cityView.setTextColor(-1);
      binding.statusIconView.setColorFilter(-1);
      binding.accentIconView.setColorFilter(-1);
      // Lays translucent black (alpha 0x66 out of 0xFF) over the coupon image to darken it.
      binding.couponImageView.setColorFilter(Color.parseColor("#66000000"));
      ImageView categoryIcon = binding.categoryIconView;
      if(status == CouponStatus.REDEEMED) {
        categoryIcon.setImageResource(DrawableIds.redeemedStamp);
        return;
      }

      // Only EXPIRED reaches this line, since this branch admits just REDEEMED and EXPIRED.
      categoryIcon.setImageResource(DrawableIds.expiredStamp);
    }
  }

  /**
   * Shows the hint only for rows that are neither redeemed nor expired; GONE also removes the
   * hint's space from the layout, and VISIBLE is set again for reused holders.
   */
  public final void bindExpiryHint(Coupon coupon, CouponStatus status) {
    BannerItemBinding binding = this.binding;
    if(status != CouponStatus.REDEEMED && status != CouponStatus.EXPIRED) {
      View hintView = binding.hintView;
      hintView.setVisibility(View.VISIBLE);
      binding.hintView.setText(coupon.getHint());
    } else {
      View hintView = binding.hintView;
      hintView.setVisibility(View.GONE);
    }
  }

  /**
   * Sets the label and colours of the action button for each status; any constant other than the
   * three handled throws NoWhenBranchMatchedException.
   */
  public final void bindActionButton(Coupon coupon, CouponStatus status) {
    MaterialButton button = this.binding.actionButton;
    switch(status) {
      case AVAILABLE:
        button.setText("立即使用");
        button.setTextColor(-1);
        button.setBackgroundColor(ResourcesCompat.getColor(button.getContext().getResources(),
                ColorIds.primary, null));
        // Stroke width is set to zero in every case, so no outline carries over from an earlier
        // binding.
        button.setStrokeWidth(0);
        return;
      case REDEEMED:
        button.setText("已使用");
        button.setTextColor(ResourcesCompat.getColor(button.getContext().getResources(),
                ColorIds.mutedText, null));
        button.setBackgroundColor(-1);
        button.setStrokeWidth(0);
        return;
      case EXPIRED:
        button.setText("已錯過");
        button.setTextColor(ResourcesCompat.getColor(button.getContext().getResources(),
                ColorIds.mutedText, null));
        button.setBackgroundColor(-1);
        button.setStrokeWidth(0);
        return;
      default:
        throw new NoWhenBranchMatchedException();
    }

  }
}
