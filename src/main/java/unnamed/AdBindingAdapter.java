/*
 * Creates and fills data-binding views for ad rows in a list. getItemViewType reads each
 * AdListPayload's view type, and createBinding inflates the matching layout and wires its click
 * handlers to the AdClickCallback. For native-ad types it caches one binding per type. bind passes
 * the payload to bindAd, which fills a card, list or native-ad binding from the payload's items.
 * Native ads load through a background executor, then a post to the main thread, and the
 * bindingCache plus each binding's adShown flag limit every cached view to one fill.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.List;

public final class AdBindingAdapter extends BaseBindingAdapter {
  /**
   * Passed to every DataBindingUtil.inflate call here, so the inflated layouts resolve their
   * binding adapters through it.
   */
  public final DataBindingComponent dataBindingComponent;
  
  /**
   * Each click handler and the list binding read this callback; the handlers check it for null
   * before calling it.
   */
  public final AdClickCallback adClickListener;
  
  public final String logTag = AdBindingAdapter.class.getSimpleName();
  
  /**
   * Keyed by the int view type, holding the last AdViewBinding inflated for each native-ad type.
   */
  public final ArrayMap bindingCache = new ArrayMap();
  
  public AdBindingAdapter(DataBindingComponent dataBindingComponent, AdClickCallback adClickListener) {
    this.dataBindingComponent = dataBindingComponent;
    this.adClickListener = adClickListener;
  }
  
  @Override
  public void bind(ViewDataBinding v, Object data) {
    // The cast requires an AdListPayload; any other object throws ClassCastException.
    bindAd(v, (AdListPayload)data);
  }

  @Override
  public ViewDataBinding createBinding(ViewGroup parent, int viewType) {
    switch(viewType) {
      case 4128:
      case 4129:
      case 4130:
      case 4131:
      case 4132:
      case 4147:
      case 4148:
      case 4149:
      case 4150:
        // ad views are inflated once per view type and reused while the cached view is detached
        if(bindingCache.get(viewType) == null || ((ViewDataBinding)bindingCache.get(viewType)).getRoot().getParent() != null) {
          AdViewBinding adBinding = (AdViewBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.adView, parent, false, dataBindingComponent);
          // Container and overlay share one size: pageCounts[0] is the width and pageCounts[1] the
          // height.
          adBinding.adContainer.setLayoutParams(new RelativeLayout.LayoutParams(AppState.pageCounts[0], AppState.pageCounts[1]));
          adBinding.adOverlay.setLayoutParams(new RelativeLayout.LayoutParams(AppState.pageCounts[0], AppState.pageCounts[1]));
          adBinding.getRoot().setTag(viewType);
          // A fresh binding starts unfilled so its first bindAd loads an ad; a cached binding
          // returned below keeps adShown true and is not refilled.
          adBinding.setAdShown(false);
          bindingCache.put(viewType, adBinding);
          return (ViewDataBinding)adBinding;
        }

        // Reached only when the cached root has no parent, so the same view is never attached
        // twice.
        return (ViewDataBinding)bindingCache.get(viewType);
      case 4134:
        return (ViewDataBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.adItemAlt, parent, false, dataBindingComponent);
      case 4160:
        return (ListBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.adList, parent, false, dataBindingComponent);
      case 4161:
        ButtonItemBinding buttonBinding = (ButtonItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.adButtonItem, parent, false, dataBindingComponent);
        buttonBinding.getRoot().setOnClickListener(e -> {
          if (adClickListener != null) {
            // The button row carries no item, so the callback receives null.
            adClickListener.onItemClick(null);
          }
        });

        return (ViewDataBinding)buttonBinding;
      case 4162:
        CardItemBinding cardBinding = (CardItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.adCardItem, parent, false, dataBindingComponent);

        cardBinding.getRoot().setOnClickListener(e -> {
          ItemAdData item = cardBinding.getItem();
          if(item != null && adClickListener != null){
            // Re-setting the item and flushing pending bindings makes the card show its current
            // data before the callback runs.
            cardBinding.setItem(item);
            cardBinding.executePendingBindings();
            adClickListener.onItemClick(item);
          }

        });

        // The action button has its own callback, separate from the card's root click.
        cardBinding.actionButton.setOnClickListener(e -> {
          ItemAdData item = cardBinding.getItem();
          if(item != null) {
            AdClickCallback callback = adClickListener;
            if (callback != null) {
              callback.onActionClick(item);
            }
          }
        });
        // 8 is Paint.UNDERLINE_TEXT_FLAG
        cardBinding.linkText.getPaint().setFlags(8);

        return (ViewDataBinding)cardBinding;
      case 4163:
        return (ViewDataBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.adItemExtra, parent, false, dataBindingComponent);
      default:
        // Any type not listed, including 0 from a null payload, gets the default layout.
        return (ViewDataBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.adItemDefault, parent, false, dataBindingComponent);
    }
  }
  
  @Override
  public int getItemViewType(Object data, int position) {
    return getViewType((AdListPayload)data, position);
  }
  
  public void bindAd(ViewDataBinding binding, AdListPayload data) {
    // A null payload or an empty item list leaves the binding untouched.
    List items = (data != null) ? data.getItems() : null;
    if (items == null || items.isEmpty())
      return; 
    ViewDataBinding viewDataBinding = binding;
    // A card shows only the first item even when the payload holds more.
    if (viewDataBinding instanceof CardItemBinding) {
      ((CardItemBinding)binding).setItem((ItemAdData)data.getItems().get(0));
    } else if (viewDataBinding instanceof ListBinding) {
      ListBinding listBinding = (ListBinding)binding;
      // The click callback is given to the list layout as its item variable, beside the title,
      // subtitle and full item list.
      listBinding.setItem(adClickListener);
      listBinding.setTitle(data.getTitle());
      listBinding.setSubtitle(data.getSubtitle());
      listBinding.setItems(data.getItems());
    } else if (viewDataBinding instanceof AdViewBinding) {
      AdViewBinding viewBinding = (AdViewBinding)binding;
      // each ad view is filled only once
      if (!viewBinding.getAdShown()) {
        AdLogger
          .log(logTag, "AD show:" + ((NativeAd)data.getItems().get(0)).getName());
        // The flag is set before the work is scheduled, so another bindAd on this binding before
        // the post runs schedules no second load.
        viewBinding.setAdShown(true);
        AppExecutors.getInstance().background().execute(() -> bindOnLooper(binding,data));
      } 
    } 
  }
  
  private final void bindOnLooper(final ViewDataBinding binding, AdListPayload payload) {
    // The executor thread has no Looper of its own; the bind and the pending bindings are posted
    // to the main thread, which owns the views.
    (new Handler(Looper.getMainLooper())).post(() -> {
      bindFirstItem(binding,payload);
      binding.executePendingBindings();
    });
  }
  
  private static final void bindFirstItem(ViewDataBinding binding, AdListPayload data) {
    AdViewBinding adBinding = (AdViewBinding)binding;
    // The first item must be a NativeAd; bindAd has already ruled out an empty list.
    NativeAd ad = (NativeAd)data.getItems().get(0);
    NativeBannerUtils.loadNativeIntoContainer(adBinding, ad);
  }
  
  public int getViewType(AdListPayload data, int position) {
    // A null payload yields 0, which createBinding maps to the default layout.
    return (data == null) ? 0 : data.getViewType().intValue();
  }
}
