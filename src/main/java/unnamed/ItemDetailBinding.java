/*
 * Data-binding class that maps an inflated layout's views to fields and copies a CouponData view
 * model into them. The constructor gathers 11 views with mapBindings, clears their tags and calls
 * invalidateAll. setViewModel and invalidateAll set dirty bits under the lock and request a
 * rebind. executeBindings then takes and clears those bits and writes text, colour and visibility
 * from the view model, touching views only when bit 0 or 1 was set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemDetailBinding extends BaseItemBinding {
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  
  /**
   * Holds views with no binding expression, by id, with the slot each takes in the bindings array.
   */
  public static final SparseIntArray sparseIdMap = new SparseIntArray();
  
  public final ConstraintLayout mainLayout;
  
  public final TextView priceText;
  
  public final TextView subtitleText;
  
  public final TextView titleText;
  
  static {
    // The guideline is found by id and stored in slot 10, the last of the 11 slots.
    sparseIdMap.put(R.id.guideline, 10);
  }
  
  public final ImageView badgeImage;
  
  public final ImageView coverImage;
  
  public final ImageView thumbImage;
  
  public final TextView authorText;
  
  /**
   * Starts with every bit set; invalidateAll in the constructor then replaces it with 2.
   */
  public long mDirtyFlags = -1L;
  
  public ItemDetailBinding(DataBindingComponent component, View view) {
    this(component, view, mapBindings(component, view, 11, includedLayouts, sparseIdMap));
  }
  
  public ItemDetailBinding(DataBindingComponent component, View view, Object[] bindings) {
    // The superclass gets the guideline from slot 10 and text views from slots 6 and 4; the other
    // slots fill this class's fields.
    super(component, view, 0, (Guideline)bindings[10], (TextView)bindings[6], (TextView)bindings[4]);
    this.mainLayout = (ConstraintLayout)bindings[0];
    this.mainLayout.setTag(null);
    this.titleText = (TextView)bindings[1];
    this.titleText.setTag(null);
    this.subtitleText = (TextView)bindings[2];
    this.subtitleText.setTag(null);
    this.authorText = (TextView)bindings[3];
    this.authorText.setTag(null);
    this.coverImage = (ImageView)bindings[5];
    this.coverImage.setTag(null);
    this.priceText = (TextView)bindings[7];
    this.priceText.setTag(null);
    this.badgeImage = (ImageView)bindings[8];
    this.badgeImage.setTag(null);
    this.thumbImage = (ImageView)bindings[9];
    this.thumbImage.setTag(null);
    this.labelText.setTag(null);
    this.descriptionText.setTag(null);
    // Links the root view to this binding; invalidateAll then schedules the first full bind.
    setRootTag(view);
    invalidateAll();
  }
  
  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Flags are read and cleared together under the lock, so a setViewModel on another thread
    // either lands in this pass or leaves a bit for the next.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    CouponData viewModel = this.viewModel;
    // Bit 0 comes from setViewModel and bit 1 from invalidateAll; either one makes changed
    // nonzero.
    long changed = dirtyFlags & 0x3L;
    boolean hasLabel = false;
    String label = null;
    String title;
    String subtitle;
    String description;
    String author;
    boolean badgeVisible;
    String price;
    int priceColor;
    if (changed != 0L) {
      if (viewModel != null) {
        subtitle = viewModel.getSubtitle();
        description = viewModel.getDescription();
        title = viewModel.getTitle();
        author = viewModel.getAuthor();
        badgeVisible = viewModel.isBadgeVisible();
        price = viewModel.getPrice();
        priceColor = viewModel.getPriceColor();
        label = viewModel.getLabel();
      } else {
        badgeVisible = false;
        priceColor = 0;
        subtitle = null;
        description = null;
        title = null;
        author = null;
        price = null;
      } 
      // Worked cases: label "Sale" gives hasLabel true, "" gives false, and null skips the test
      // and gives true, so the cover is hidden only for an empty label.
      if (label != null)
        hasLabel = label.isEmpty(); 
      hasLabel = !hasLabel;
    } else {
      badgeVisible = false;
      priceColor = 0;
      subtitle = null;
      description = null;
      title = null;
      author = null;
      price = null;
    } 
    if (changed != 0L) {
      TextViewBindingAdapter.setText(this.titleText, title);
      TextViewBindingAdapter.setText(this.subtitleText, subtitle);
      TextViewBindingAdapter.setText(this.authorText, author);
      ViewBindingAdapters.setVisible(this.coverImage, hasLabel);
      TextViewBindingAdapter.setText(this.priceText, price);
      // The colour is a raw int, so a null view model sets 0, which is fully transparent.
      this.priceText.setTextColor(priceColor);
      ViewBindingAdapters.setVisible(this.badgeImage, badgeVisible);
      // Badge and thumb share one visibility flag.
      ViewBindingAdapters.setVisible(this.thumbImage, badgeVisible);
      TextViewBindingAdapter.setText(this.labelText, label);
      TextViewBindingAdapter.setText(this.descriptionText, description);
    } 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning drops bit 0, but bit 1 alone still makes executeBindings refresh every view.
      this.mDirtyFlags = 2L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never marks this binding dirty.
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only id 21, the id notified in setViewModel, is handled; any other returns false.
    if (21 == variableId) {
      setViewModel((CouponData)variable);
      return true;
    } 
    return false;
  }
  
  @Override
  public void setViewModel(CouponData viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // The bit is set before the rebind request, so that rebind sees the new model.
      this.mDirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(21);
    super.requestRebind();
  }
}
