package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valdavel.supertaste.R;

/**
 * The coupon detail's ad row (native_ad_include): the slot's ad is requested once, on the first
 * bind; the slot stays hidden until an ad loads into it.
 */
public final class NativeAdViewHolder extends RecyclerView.ViewHolder {
    public final AdBinding binding;

    public NativeAdViewHolder(View itemView) {
        super(itemView);
        this.binding = AdBinding.bind(itemView.findViewById(R.id.native_ad));
    }

    public final void bind(NativeAd item) {
        if (!Boolean.TRUE.equals(binding.getAdShown())) {
            binding.setAdShown(true);
            NativeBannerUtils.loadNativeIntoBinding(binding, item);
        }
    }
}
