/*
 * Adds chainable setters to Material's BottomNavigationView that reach private library fields by
 * reflection. The menu view and its item views are read once through getPrivateField and cached,
 * and each item-level helper goes through getBottomNavigationItemViews, which fills both caches.
 * setShiftingMode turns off the shift and scale animation by overwriting every item's shiftAmount
 * and scale factors, saving the originals so a later call can restore them. Reflection failures
 * are printed and yield null, which the checkNotNull calls then reject.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Field;
import java.util.Arrays;

public abstract class BottomNavigationViewBase extends BottomNavigationView {
    /**
     * These are originals read from the first item the first time shifting is disabled.
     * hasStoredFactors marks them as captured, and only then can setShiftingMode(true) restore
     * them.
     */
    public float shiftAmount;
    public float scaleUpFactor;
    public float scaleDownFactor;
    public boolean hasStoredFactors;
    /**
     * Label sizes in pixels, as getTextSize reports them, captured alongside the factors above.
     */
    public float largeTextSize;
    public float smallTextSize;
    /**
     * Caches filled on first lookup. itemViews stays null if the buttons field could not be read,
     * so the lookup runs again next time.
     */
    public BottomNavigationMenuView menuView;
    public BottomNavigationItemView[] itemViews;

    public BottomNavigationViewBase(Context context2, AttributeSet attributeSet, int defStyleAttr) {
        super(context2, attributeSet, defStyleAttr);
    }

    /**
     * Kotlin default-argument bridge: bit 2 of the mask replaces attributeSet with null and bit 4
     * replaces defStyleAttr with 0, so the one-argument constructor's mask 6 yields (context,
     * null, 0).
     */
    public /* synthetic */ BottomNavigationViewBase(Context context2, AttributeSet attributeSet, int defStyleAttr, int i, DefaultConstructorMarker defaultConstructorMarker2) {
        this(context2, (i & 2) != 0 ? null : attributeSet, (i & 4) != 0 ? 0 : defStyleAttr);
    }

    public BottomNavigationViewBase(Context context2) {
        this(context2, null, 0, 6, null);
    }

    public BottomNavigationViewBase(Context context2, AttributeSet attributeSet) {
        this(context2, attributeSet, 0, 4, null);
    }

    // Item views are read once from the menu view's private "buttons" field and cached.
    public BottomNavigationItemView[] getBottomNavigationItemViews() {
        BottomNavigationItemView[] actualItemViews = this.itemViews;
        if (actualItemViews != null) {
            return actualItemViews;
        }
        BottomNavigationMenuView bottomNavigationMenuView = getBottomNavigationMenuView();
        // Fails here rather than reflecting on a null target when the menuView field could not be
        // read.
        Intrinsics.checkNotNull(bottomNavigationMenuView);
        // The library keeps them in a NavigationBarItemView[], so they are copied into an array of
        // the bottom-navigation type.
        Object[] buttons = (Object[]) getPrivateField(bottomNavigationMenuView.getClass(), bottomNavigationMenuView, "buttons");
        return this.itemViews = buttons == null ? null : Arrays.copyOf(buttons, buttons.length, BottomNavigationItemView[].class);
    }

    public BottomNavigationMenuView getBottomNavigationMenuView() {
        BottomNavigationMenuView actualMenuView = this.menuView;
        if (actualMenuView == null) {
            // The search starts at BottomNavigationView and climbs through its superclasses, not
            // from this subclass.
            actualMenuView = (BottomNavigationMenuView) getPrivateField(BottomNavigationView.class, this, "menuView");
            this.menuView = actualMenuView;
        }
        return actualMenuView;
    }

    public int getItemCount() {
        BottomNavigationItemView[] actualItemViews = getBottomNavigationItemViews();
        if (actualItemViews == null) {
            return 0;
        }
        return actualItemViews.length;
    }

    public BottomNavigationViewBase setShiftingMode(boolean enabled) {
        BottomNavigationMenuView bottomNavigationMenuView = getBottomNavigationMenuView();
        // A null item array makes this loop throw NullPointerException.
        for (BottomNavigationItemView childView : getBottomNavigationItemViews()) {
            TextView largeLabel = (TextView) getPrivateField(childView.getClass(), childView, "largeLabel");
            Intrinsics.checkNotNull(largeLabel);
            TextView smallLabel = (TextView) getPrivateField(childView.getClass(), childView, "smallLabel");
            Intrinsics.checkNotNull((Object) smallLabel);
            if (!enabled) {
                // Captured only once, from the first item: without the flag a second disable would
                // save the already zeroed values and lose the originals.
                if (!this.hasStoredFactors) {
                    this.hasStoredFactors = true;
                    Object obj = getPrivateField(childView.getClass(), childView, "shiftAmount");
                    Intrinsics.checkNotNull(obj);
                    this.shiftAmount = ((Number) obj).floatValue();
                    Object obj2 = getPrivateField(childView.getClass(), childView, "scaleUpFactor");
                    Intrinsics.checkNotNull(obj2);
                    this.scaleUpFactor = ((Number) obj2).floatValue();
                    Object obj3 = getPrivateField(childView.getClass(), childView, "scaleDownFactor");
                    Intrinsics.checkNotNull(obj3);
                    this.scaleDownFactor = ((Number) obj3).floatValue();
                    this.largeTextSize = largeLabel.getTextSize();
                    this.smallTextSize = smallLabel.getTextSize();
                }
                // A shift of 0 and both scale factors at 1 remove the shift and the zoom. The
                // large label takes the small size in pixels (unit 0), as getTextSize reported it,
                // so selected and unselected labels match.
                setPrivateField(childView.getClass(), childView, "shiftAmount", 0);
                Integer one = 1;
                setPrivateField(childView.getClass(), childView, "scaleUpFactor", one);
                setPrivateField(childView.getClass(), childView, "scaleDownFactor", one);
                largeLabel.setTextSize(0, this.smallTextSize);
            } else if (!this.hasStoredFactors) {
                return this;
            } else {
                setPrivateField(childView.getClass(), childView, "shiftAmount", Float.valueOf(this.shiftAmount));
                setPrivateField(childView.getClass(), childView, "scaleUpFactor", Float.valueOf(this.scaleUpFactor));
                setPrivateField(childView.getClass(), childView, "scaleDownFactor", Float.valueOf(this.scaleDownFactor));
                largeLabel.setTextSize(0, this.largeTextSize);
            }
        }
        // Refreshes the menu once, after all items have changed.
        bottomNavigationMenuView.updateMenuView();
        return this;
    }

    public BottomNavigationViewBase enableItemHorizontalTranslation(boolean enabled) {
        setItemHorizontalTranslationEnabled(enabled);
        return this;
    }

    public BottomNavigationViewBase setLabelsVisible(boolean visible) {
        setLabelVisibilityMode(!visible ? LABEL_VISIBILITY_LABELED : LABEL_VISIBILITY_SELECTED);
        return this;
    }

    /**
     * Fails at checkNotNull when the item views are unreadable; an out-of-range position throws
     * ArrayIndexOutOfBoundsException.
     */
    public BottomNavigationItemView getItemView(int position) {
        BottomNavigationItemView[] actualItemViews = getBottomNavigationItemViews();
        Intrinsics.checkNotNull((Object) actualItemViews);
        return actualItemViews[position];
    }

    /**
     * setAccessible lets the private field be read. A missing or inaccessible field prints its
     * stack trace and gives null instead of throwing.
     */
    public final Object getPrivateField(Class targetClass, Object target, String fieldName) {
        try {
            Field declaredField = findField(targetClass, fieldName);
            declaredField.setAccessible(true);
            return declaredField.get(target);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The field as targetClass or its nearest superclass declares it: the library keeps these
     * fields in its NavigationBar* superclasses.
     */
    private static Field findField(Class targetClass, String fieldName) throws NoSuchFieldException {
        for (Class c = targetClass; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(fieldName);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        // Reached after the walk passes Object, whose superclass is null; getPrivateField and
        // setPrivateField catch this.
        throw new NoSuchFieldException(fieldName);
    }

    public TextView getLargeLabel(int position) {
        // The search starts at BottomNavigationItemView, so fields the library declares in a
        // superclass are still found.
        Object obj = getPrivateField(BottomNavigationItemView.class, getItemView(position), "largeLabel");
        Intrinsics.checkNotNull(obj);
        return (TextView) obj;
    }

    public TextView getSmallLabel(int position) {
        Object obj = getPrivateField(BottomNavigationItemView.class, getItemView(position), "smallLabel");
        Intrinsics.checkNotNull(obj);
        return (TextView) obj;
    }

    /**
     * Works like getPrivateField: failures are printed and the write is skipped. Integer values
     * such as 0 and 1 are accepted for float fields through Field.set's widening conversion.
     */
    public final void setPrivateField(Class targetClass, Object target, String fieldName, Object value) {
        try {
            Field declaredField = findField(targetClass, fieldName);
            declaredField.setAccessible(true);
            declaredField.set(target, value);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public BottomNavigationViewBase setLargeTextSize(float size) {
        int length = getItemCount();
        for (int i = 0; i < length; i++) {
            TextView largeLabel = getLargeLabel(i);
            if (largeLabel != null) {
                // The one-argument setTextSize takes scaled-pixel units, unlike the pixel sizes
                // used by setShiftingMode.
                largeLabel.setTextSize(size);
            }
        }
        // getItemCount above has already filled this cache through getBottomNavigationMenuView, so
        // it is set here whenever the menu view could be read.
        BottomNavigationMenuView menuView2 = this.menuView;
        Intrinsics.checkNotNull(menuView2);
        menuView2.updateMenuView();
        return this;
    }

    public BottomNavigationViewBase setSmallTextSize(float size) {
        int length = getItemCount();
        for (int i = 0; i < length; i++) {
            getSmallLabel(i).setTextSize(size);
        }
        BottomNavigationMenuView menuView3 = this.menuView;
        Intrinsics.checkNotNull(menuView3);
        menuView3.updateMenuView();
        return this;
    }

    public BottomNavigationViewBase setItemIconTint(int position, ColorStateList colorList) {
        getItemView(position).setIconTintList(colorList);
        return this;
    }
}
