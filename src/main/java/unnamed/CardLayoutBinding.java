/*
 * Data-binding class for a news card that keeps typed references to the card's views and copies
 * one NewsArticle's fields into them. setViewModel and invalidateAll set bits in dirtyFlags under
 * the object's lock and request a rebind. executeBindings later takes and clears those bits in one
 * locked step, then reads the article and writes visibility, text, the image, the call button
 * state and the title color. A null article binds every text to null and passes false for every
 * visibility and enable flag. Only these two entry points start a rebind, because onFieldChange
 * observes nothing.
 */
package unnamed;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CardLayoutBinding extends ItemSearchInfoCardLegacyBinding {
    public static final IncludedLayouts INCLUDES = null;
    /**
     * Maps layout IDs of views that carry no binding expressions to their slots in the mapped-view
     * array, here slots 13 to 18. The constructor casts those slots to the header, divider,
     * buttons, check box and content container.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    // Bit 0: view model changed, bit 1: full rebind requested.
    public long dirtyFlags = -1;
    public final CardView cardView;
    public final LinearLayout contentLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(ViewIds.contentContainer, 13);
        VIEWS_WITH_IDS.put(ViewIds.headerLayout, 14);
        VIEWS_WITH_IDS.put(ViewIds.divider, 15);
        VIEWS_WITH_IDS.put(ViewIds.primaryButton, 16);
        VIEWS_WITH_IDS.put(ViewIds.secondaryButton, 17);
        VIEWS_WITH_IDS.put(ViewIds.checkBox, 18);
    }

    public CardLayoutBinding(DataBindingComponent dataBindingComponent, View view) {
        // Collects the layout's 19 views into slots 0 to 18 under the root and hands the array to
        // the array-based constructor; INCLUDES being null means no included layouts are mapped.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 19, INCLUDES, VIEWS_WITH_IDS));
    }

    public CardLayoutBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots are passed in the order the parent constructor expects. Slot 0 (the CardView root)
        // and slot 2 (the LinearLayout kept in this class) are held here instead, which is why
        // they are not forwarded.
        super(dataBindingComponent, view, 0, (Button) objArr[16], (Button) objArr[12], (Button) objArr[17], (CheckBox) objArr[18], (ImageView) objArr[1], (LinearLayout) objArr[8], (LinearLayout) objArr[6], (LinearLayout) objArr[10], (RelativeLayout) objArr[14], (ConstraintLayout) objArr[13], (TextView) objArr[9], (TextView) objArr[3], (TextView) objArr[4], (TextView) objArr[7], (TextView) objArr[11], (TextView) objArr[5], (View) objArr[15]);
        // Requires a DataBindingComponent of type ComponentHolder, because executeBindings calls
        // mBindingComponent to load the image.
        ensureBindingComponentIsNotNull(ComponentHolder.class);
        // Clears the binding tag on each view that has expressions, once mapBindings has located
        // it.
        this.callButton.setTag(null);
        this.image.setTag(null);
        this.addressLayout.setTag(null);
        this.telLayout.setTag(null);
        this.timeLayout.setTag(null);
        CardView cardView = (CardView) objArr[0];
        this.cardView = cardView;
        cardView.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[2];
        this.contentLayout = linearLayout;
        linearLayout.setTag(null);
        this.addressText.setTag(null);
        this.likeNumberText.setTag(null);
        this.likeTitleText.setTag(null);
        this.telText.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        // Marks everything dirty so the first executeBindings writes every view even before a view
        // model is set.
        invalidateAll();
    }

    @Override // unnamed.ItemSearchInfoCardLegacyBinding
    public void setViewModel(NewsArticle newsArticle) {
        this.viewModel = newsArticle;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        // Copies and clears the flags in one locked step, so a setViewModel that arrives during
        // the view updates sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NewsArticle newsArticle = this.viewModel;
        // Only bits 0 and 1 matter here. Any nonzero result, such as 2 after invalidateAll or 1
        // after setViewModel, rebinds every view.
        long j2 = j & 3;
        boolean isRestricted = false;
        String imageUrl = null;
        boolean hasAddress;
        boolean hasLikeNumber;
        boolean hasTel;
        boolean hasTime;
        int i;
        Spanned decoratedTitle;
        String likeNumber;
        String likeTitle;
        String telshow;
        String addr;
        String time;
        if (j2 != 0) {
            if (newsArticle != null) {
                hasAddress = newsArticle.hasAddress();
                imageUrl = newsArticle.getImageUrl();
                hasLikeNumber = newsArticle.hasLikeNumber();
                likeNumber = newsArticle.getLikeNumber();
                isRestricted = newsArticle.isRestricted();
                decoratedTitle = newsArticle.getDecoratedTitle();
                likeTitle = newsArticle.getLikeTitle();
                telshow = newsArticle.getTelshow();
                addr = newsArticle.getAddr();
                hasTel = newsArticle.hasTel();
                hasTime = newsArticle.hasTime();
                time = newsArticle.getTime();
            } else {
                hasAddress = false;
                hasLikeNumber = false;
                hasTel = false;
                hasTime = false;
                likeNumber = null;
                time = null;
                decoratedTitle = null;
                likeTitle = null;
                telshow = null;
                addr = null;
            }
            // Bits 2 and 3 record which title color branch was taken.
            if (j2 != 0) {
                j |= isRestricted ? 8 : 4;
            }
            // A restricted article gets the restrictedTitle color, while a non-restricted or null
            // article gets defaultTitle.
            i = ViewDataBinding.getColorFromResource(this.titleText, isRestricted ? ColorIds.restrictedTitle : ColorIds.defaultTitle);
        } else {
            hasAddress = false;
            hasTime = false;
            hasLikeNumber = false;
            hasTel = false;
            telshow = null;
            time = null;
            decoratedTitle = null;
            addr = null;
            likeNumber = null;
            likeTitle = null;
            i = 0;
        }
        // With both low bits clear, no view is touched. Otherwise all views are written together,
        // so every field is refreshed even if only one changed.
        if ((j & 3) != 0) {
            this.callButton.setEnabled(hasTel);
            ViewBindingAdapters.setButtonTint(this.callButton, hasTel);
            // With a null article or a null URL, the loader receives null for the image.
            this.mBindingComponent.getFragmentBindingAdapters().loadImage(this.image, imageUrl);
            ViewBindingAdapters.setVisible(this.addressLayout, hasAddress);
            ViewBindingAdapters.setVisible(this.telLayout, hasTel);
            ViewBindingAdapters.setVisible(this.timeLayout, hasTime);
            // The like-count block is shown only when the article reports a like number.
            ViewBindingAdapters.setVisible(this.contentLayout, hasLikeNumber);
            TextViewBindingAdapter.setText(this.addressText, addr);
            TextViewBindingAdapter.setText(this.likeNumberText, likeNumber);
            TextViewBindingAdapter.setText(this.likeTitleText, likeTitle);
            TextViewBindingAdapter.setText(this.telText, telshow);
            TextViewBindingAdapter.setText(this.timeText, time);
            TextViewBindingAdapter.setText(this.titleText, decoratedTitle);
            this.titleText.setTextColor(i);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The initial value of -1 makes this true until the first executeBindings clears it.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them, dropping any pending bits; bit 1 on its
            // own still passes the mask of 3 and forces a full rebind.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so changes inside the article are not seen until
        // setViewModel or invalidateAll runs again.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Only variable ID 21 is accepted, and other IDs return false. An object of another type
        // fails the cast to NewsArticle.
        if (21 == i) {
            setViewModel((NewsArticle) obj);
            return true;
        }
        return false;
    }
}
