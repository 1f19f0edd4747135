/*
 * Binds a layout that shows two grids of included discount tag bindings, three tags per row: 27
 * tag slots are filled by index from a discount list and 30 from an item list. Each setter stores
 * its value, sets one bit in the shared dirtyFlags while holding the lock on this object, and
 * requests a rebind. executeBindings later takes and clears those bits, reads list entries by
 * fixed index, and hides item rows whose first slot is empty. It then sends one listener to the
 * discount tags and another to the item tags, and runs each tag's own bindings. Lifecycle owner,
 * invalidation and pending-binding checks are passed down to all 57 tags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

public class DiscountLayoutBinding extends DialogPlayerAreaBinding {

    /**
     * Describes 84 binding slots, numbered 0 to 83, that mapBindings fills. The setIncludes calls
     * below say which slots hold an included tag binding and which container each one belongs to,
     * so this count must cover the highest slot used, which is 83.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(84);

    /**
     * Maps view ids to slots 78 to 83. These are views that mapBindings finds by id rather than by
     * binding tag, and the constructor passes those slots to the superclass.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // every row container includes three discount tag layouts
        includedLayouts.setIncludes(1,
                new String[]{"view_discount_tag", "view_discount_tag", "view_discount_tag"},
                new int[]{21, 22, 23},
                new int[]{LayoutIds.view_discount_tag, LayoutIds.view_discount_tag, LayoutIds.view_discount_tag});
        // Container slot 2 holds tag slots 24 to 26. The constructor reads it as layout10, the
        // second row of the discount grid, so these tags show discount entries 3 to 5.
        includedLayouts.setIncludes(2,
                new String[]{"view_discount_tag", "view_discount_tag", "view_discount_tag"},
                new int[]{24, 25, 26},
                new int[]{LayoutIds.view_discount_tag, LayoutIds.view_discount_tag, LayoutIds.view_discount_tag});
        includedLayouts.setIncludes(3,
                new String[]{"view_discount_tag", "view_discount_tag", "view_discount_tag"},
                new int[]{27, 28, 29},
                new int[]{LayoutIds.view_discount_tag, LayoutIds.view_discount_tag, LayoutIds.view_discount_tag});
        includedLayouts.setIncludes(4,
                new String[]{"view_discount_tag", "view_discount_tag", "view_discount_tag"},
                new int[]{30, 31, 32},
                new int[]{LayoutIds.view_discount_tag, LayoutIds.view_discount_tag, LayoutIds.view_discount_tag});
        includedLayouts.setIncludes(5,
                new String[]{"view_discount_tag", "view_discount_tag", "view_discount_tag"},
                new int[]{33, 34, 35},
                new int[]{LayoutIds.view_discount_tag, LayoutIds.view_discount_tag, LayoutIds.view_discount_tag});
        includedLayouts.setIncludes(6,
                new String[]{"view_discount_tag", "view_discount_tag", "view_discount_tag"},
                new int[]{36, 37, 38},
                new int[]{LayoutIds.view_discount_tag, LayoutIds.view_discount_tag, LayoutIds.view_discount_tag});
        includedLayouts.setIncludes(7,
                new String[]{"view_discount_tag", "view_discount_tag", "view_discount_tag"},
                new int[]{39, 40, 41},
                new int[]{LayoutIds.view_discount_tag, LayoutIds.view_discount_tag, LayoutIds.view_discount_tag});
        includedLayouts.setIncludes(8,
                new String[]{"view_discount_tag", "view_discount_tag", "view_discount_tag"},
                new int[]{42, 43, 44},
                new int[]{LayoutIds.view_discount_tag, LayoutIds.view_discount_tag, LayoutIds.view_discount_tag});
        // Container slots 1 to 9 form the discount grid: headerLayout at slot 1, layout10 at slot
        // 2, and layout12 to layout18 at slots 3 to 9. They hold tag slots 21 to 47 in entry
        // order, so slot 21 plus n shows discount entry n; for example slot 45 is discountTag55,
        // which shows entry 24.
        includedLayouts.setIncludes(9,
                new String[]{"view_discount_tag", "view_discount_tag", "view_discount_tag"},
                new int[]{45, 46, 47},
                new int[]{LayoutIds.view_discount_tag, LayoutIds.view_discount_tag, LayoutIds.view_discount_tag});
        // Slot 10 is not in this table because it is the title text view, not a container. Slots
        // 11 to 20 form the item grid and hold tag slots 48 to 77, so slot 48 plus n shows item
        // entry n; for example slot 51 is discountTag6, which shows item 3.
        includedLayouts.setIncludes(11,
                new String[]{"view_discount_tag", "view_discount_tag", "view_discount_tag"},
                new int[]{48, 49, 50},
                new int[]{LayoutIds.view_discount_tag, LayoutIds.view_discount_tag, LayoutIds.view_discount_tag});
        includedLayouts.setIncludes(12,
                new String[]{"view_discount_tag", "view_discount_tag", "view_discount_tag"},
                new int[]{51, 52, 53},
                new int[]{LayoutIds.view_discount_tag, LayoutIds.view_discount_tag, LayoutIds.view_discount_tag});
        includedLayouts.setIncludes(13,
                new String[]{"view_discount_tag", "view_discount_tag", "view_discount_tag"},
                new int[]{54, 55, 56},
                new int[]{LayoutIds.view_discount_tag, LayoutIds.view_discount_tag, LayoutIds.view_discount_tag});
        includedLayouts.setIncludes(14,
                new String[]{"view_discount_tag", "view_discount_tag", "view_discount_tag"},
                new int[]{57, 58, 59},
                new int[]{LayoutIds.view_discount_tag, LayoutIds.view_discount_tag, LayoutIds.view_discount_tag});
        includedLayouts.setIncludes(15,
                new String[]{"view_discount_tag", "view_discount_tag", "view_discount_tag"},
                new int[]{60, 61, 62},
                new int[]{LayoutIds.view_discount_tag, LayoutIds.view_discount_tag, LayoutIds.view_discount_tag});
        includedLayouts.setIncludes(16,
                new String[]{"view_discount_tag", "view_discount_tag", "view_discount_tag"},
                new int[]{63, 64, 65},
                new int[]{LayoutIds.view_discount_tag, LayoutIds.view_discount_tag, LayoutIds.view_discount_tag});
        includedLayouts.setIncludes(17,
                new String[]{"view_discount_tag", "view_discount_tag", "view_discount_tag"},
                new int[]{66, 67, 68},
                new int[]{LayoutIds.view_discount_tag, LayoutIds.view_discount_tag, LayoutIds.view_discount_tag});
        includedLayouts.setIncludes(18,
                new String[]{"view_discount_tag", "view_discount_tag", "view_discount_tag"},
                new int[]{69, 70, 71},
                new int[]{LayoutIds.view_discount_tag, LayoutIds.view_discount_tag, LayoutIds.view_discount_tag});
        includedLayouts.setIncludes(19,
                new String[]{"view_discount_tag", "view_discount_tag", "view_discount_tag"},
                new int[]{72, 73, 74},
                new int[]{LayoutIds.view_discount_tag, LayoutIds.view_discount_tag, LayoutIds.view_discount_tag});
        // Container slot 20 is read as layout11, the last item row. Its tags at slots 75 to 77
        // show item entries 27 to 29, so an item past index 29 has no tag to show it.
        includedLayouts.setIncludes(20,
                new String[]{"view_discount_tag", "view_discount_tag", "view_discount_tag"},
                new int[]{75, 76, 77},
                new int[]{LayoutIds.view_discount_tag, LayoutIds.view_discount_tag, LayoutIds.view_discount_tag});
        // The six views found by id take the top slots, above every container and included tag.
        // They feed the superclass constructor as the primary and secondary texts and layouts, the
        // button and the guideline.
        viewIdMap.put(ViewIds.layoutPrimary, 78);
        viewIdMap.put(ViewIds.textPrimary, 79);
        viewIdMap.put(ViewIds.textSecondary, 80);
        viewIdMap.put(ViewIds.layoutSecondary, 81);
        viewIdMap.put(ViewIds.button, 82);
        viewIdMap.put(ViewIds.guideline, 83);
    }

    /**
     * Bit set of pending changes, which the methods here read and write inside synchronized (this)
     * blocks. Bit 1 is the item list, 2 the viewModel listener, 4 the altViewModel listener, 8 the
     * discount list and 32 a full refresh. It starts with every bit set, and the constructor's
     * invalidateAll then replaces that value with 32.
     */
    public long dirtyFlags = -1;

    /**
     * Slot 1 container, the first row of the discount grid. It holds discountTag1, discountTag5
     * and discountTag9 for discount entries 0 to 2, and executeBindings never changes its
     * visibility.
     */
    public final LinearLayout headerLayout;

    /**
     * Slot 10 text, shown only when the item list has at least one entry.
     */
    public final TextView titleText;

    /**
     * Tag fields are numbered in declaration order, not by position. Each field's list and index
     * come from the slot the constructor reads it from, so discountTag2 shows item 0 while
     * discountTag5 shows discount entry 1.
     */
    public final DiscountTagBinding discountTag1;

    /**
     * Slot 11 container, the first item row, holding discountTag2 to discountTag4. Like titleText
     * it is shown whenever the item list is not empty, rather than by testing its first entry.
     */
    public final LinearLayout layout1;

    public final DiscountTagBinding discountTag2;

    public final DiscountTagBinding discountTag3;

    public final DiscountTagBinding discountTag4;

    public final DiscountTagBinding discountTag5;

    public final LinearLayout layout2;

    public final DiscountTagBinding discountTag6;

    public final DiscountTagBinding discountTag7;

    public final DiscountTagBinding discountTag8;

    public final DiscountTagBinding discountTag9;

    public final LinearLayout layout3;

    public final DiscountTagBinding discountTag10;

    public final DiscountTagBinding discountTag11;

    public final DiscountTagBinding discountTag12;

    public final LinearLayout layout4;

    public final DiscountTagBinding discountTag13;

    public final DiscountTagBinding discountTag14;

    public final DiscountTagBinding discountTag15;

    public final LinearLayout layout5;

    public final DiscountTagBinding discountTag16;

    public final DiscountTagBinding discountTag17;

    public final DiscountTagBinding discountTag18;

    public final LinearLayout layout6;

    public final DiscountTagBinding discountTag19;

    public final DiscountTagBinding discountTag20;

    public final DiscountTagBinding discountTag21;

    public final LinearLayout layout7;

    public final DiscountTagBinding discountTag22;

    public final DiscountTagBinding discountTag23;

    public final DiscountTagBinding discountTag24;

    public final LinearLayout layout8;

    public final DiscountTagBinding discountTag25;

    public final DiscountTagBinding discountTag26;

    public final DiscountTagBinding discountTag27;

    public final LinearLayout layout9;

    public final DiscountTagBinding discountTag28;

    public final DiscountTagBinding discountTag29;

    public final DiscountTagBinding discountTag30;

    /**
     * Slot 2 container, the second discount row, holding discountTag34 to discountTag36 for
     * discount entries 3 to 5. Its visibility is not set here.
     */
    public final LinearLayout layout10;

    /**
     * Slot 20 container, the tenth and last item row, shown when item entry 27 exists.
     */
    public final LinearLayout layout11;

    public final DiscountTagBinding discountTag31;

    public final DiscountTagBinding discountTag32;

    public final DiscountTagBinding discountTag33;

    public final DiscountTagBinding discountTag34;

    public final DiscountTagBinding discountTag35;

    public final DiscountTagBinding discountTag36;

    public final LinearLayout layout12;

    public final DiscountTagBinding discountTag37;

    public final DiscountTagBinding discountTag38;

    public final DiscountTagBinding discountTag39;

    public final LinearLayout layout13;

    public final DiscountTagBinding discountTag40;

    public final DiscountTagBinding discountTag41;

    public final DiscountTagBinding discountTag42;

    public final LinearLayout layout14;

    public final DiscountTagBinding discountTag43;

    public final DiscountTagBinding discountTag44;

    public final DiscountTagBinding discountTag45;

    public final LinearLayout layout15;

    public final DiscountTagBinding discountTag46;

    public final DiscountTagBinding discountTag47;

    public final DiscountTagBinding discountTag48;

    public final LinearLayout layout16;

    public final DiscountTagBinding discountTag49;

    public final DiscountTagBinding discountTag50;

    public final DiscountTagBinding discountTag51;

    public final LinearLayout layout17;

    public final DiscountTagBinding discountTag52;

    public final DiscountTagBinding discountTag53;

    public final DiscountTagBinding discountTag54;

    /**
     * Slot 9 container, the last discount row. It is the only discount row whose visibility
     * executeBindings sets, and it is shown when discount entry 24 exists.
     */
    public final LinearLayout layout18;

    public final DiscountTagBinding discountTag55;

    public final DiscountTagBinding discountTag56;

    public final DiscountTagBinding discountTag57;

    /**
     * Takes the slot array built by mapBindings, where each view sits at the slot given by the
     * static tables, and casts slots into typed fields. A layout whose views do not match these
     * types fails here with a ClassCastException.
     */
    public DiscountLayoutBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The superclass receives the constraint layout at slot 0 and the six id-mapped views at
        // slots 78 to 83, in the order its parameters expect.
        super(component, view, 0, (TextView) bindings[79], (TextView) bindings[80], (Button) bindings[82],
                (Guideline) bindings[83], (LinearLayout) bindings[81], (ConstraintLayout) bindings[0],
                (LinearLayout) bindings[78]);
        // Clears the tag on the inherited rootLayout view. The plain containers below get the same
        // treatment, which removes the binding tags that mapBindings read to place them in slots.
        rootLayout.setTag(null);
        headerLayout = (LinearLayout) bindings[1];
        headerLayout.setTag(null);
        // titleText comes from slot 10, which sits between the container slots of the two grids.
        titleText = (TextView) bindings[10];
        titleText.setTag(null);
        discountTag1 = (DiscountTagBinding) bindings[21];
        // Each included tag binding is registered as contained by this one right after it is read.
        // A rebind that the tag requests is then routed through this binding instead of being
        // scheduled on its own.
        setContainedBinding(discountTag1);
        layout1 = (LinearLayout) bindings[11];
        layout1.setTag(null);
        // discountTag2 to discountTag4 come from slots 48 to 50 inside layout1 and show item
        // entries 0 to 2, even though they sit between discount tags in the field list.
        discountTag2 = (DiscountTagBinding) bindings[48];
        setContainedBinding(discountTag2);
        discountTag3 = (DiscountTagBinding) bindings[49];
        setContainedBinding(discountTag3);
        discountTag4 = (DiscountTagBinding) bindings[50];
        setContainedBinding(discountTag4);
        discountTag5 = (DiscountTagBinding) bindings[22];
        setContainedBinding(discountTag5);
        layout2 = (LinearLayout) bindings[12];
        layout2.setTag(null);
        discountTag6 = (DiscountTagBinding) bindings[51];
        setContainedBinding(discountTag6);
        discountTag7 = (DiscountTagBinding) bindings[52];
        setContainedBinding(discountTag7);
        discountTag8 = (DiscountTagBinding) bindings[53];
        setContainedBinding(discountTag8);
        discountTag9 = (DiscountTagBinding) bindings[23];
        setContainedBinding(discountTag9);
        layout3 = (LinearLayout) bindings[13];
        layout3.setTag(null);
        discountTag10 = (DiscountTagBinding) bindings[54];
        setContainedBinding(discountTag10);
        discountTag11 = (DiscountTagBinding) bindings[55];
        setContainedBinding(discountTag11);
        discountTag12 = (DiscountTagBinding) bindings[56];
        setContainedBinding(discountTag12);
        layout4 = (LinearLayout) bindings[14];
        layout4.setTag(null);
        discountTag13 = (DiscountTagBinding) bindings[57];
        setContainedBinding(discountTag13);
        discountTag14 = (DiscountTagBinding) bindings[58];
        setContainedBinding(discountTag14);
        discountTag15 = (DiscountTagBinding) bindings[59];
        setContainedBinding(discountTag15);
        layout5 = (LinearLayout) bindings[15];
        layout5.setTag(null);
        discountTag16 = (DiscountTagBinding) bindings[60];
        setContainedBinding(discountTag16);
        discountTag17 = (DiscountTagBinding) bindings[61];
        setContainedBinding(discountTag17);
        discountTag18 = (DiscountTagBinding) bindings[62];
        setContainedBinding(discountTag18);
        layout6 = (LinearLayout) bindings[16];
        layout6.setTag(null);
        discountTag19 = (DiscountTagBinding) bindings[63];
        setContainedBinding(discountTag19);
        discountTag20 = (DiscountTagBinding) bindings[64];
        setContainedBinding(discountTag20);
        discountTag21 = (DiscountTagBinding) bindings[65];
        setContainedBinding(discountTag21);
        layout7 = (LinearLayout) bindings[17];
        layout7.setTag(null);
        discountTag22 = (DiscountTagBinding) bindings[66];
        setContainedBinding(discountTag22);
        discountTag23 = (DiscountTagBinding) bindings[67];
        setContainedBinding(discountTag23);
        discountTag24 = (DiscountTagBinding) bindings[68];
        setContainedBinding(discountTag24);
        layout8 = (LinearLayout) bindings[18];
        layout8.setTag(null);
        discountTag25 = (DiscountTagBinding) bindings[69];
        setContainedBinding(discountTag25);
        discountTag26 = (DiscountTagBinding) bindings[70];
        setContainedBinding(discountTag26);
        discountTag27 = (DiscountTagBinding) bindings[71];
        setContainedBinding(discountTag27);
        layout9 = (LinearLayout) bindings[19];
        layout9.setTag(null);
        discountTag28 = (DiscountTagBinding) bindings[72];
        setContainedBinding(discountTag28);
        discountTag29 = (DiscountTagBinding) bindings[73];
        setContainedBinding(discountTag29);
        discountTag30 = (DiscountTagBinding) bindings[74];
        setContainedBinding(discountTag30);
        // layout10 is read from slot 2, between two item rows, but it is the second discount row
        // and not part of the item grid.
        layout10 = (LinearLayout) bindings[2];
        layout10.setTag(null);
        // layout11 at slot 20 is the tenth item row; its tags at slots 75 to 77 follow.
        layout11 = (LinearLayout) bindings[20];
        layout11.setTag(null);
        discountTag31 = (DiscountTagBinding) bindings[75];
        setContainedBinding(discountTag31);
        discountTag32 = (DiscountTagBinding) bindings[76];
        setContainedBinding(discountTag32);
        discountTag33 = (DiscountTagBinding) bindings[77];
        setContainedBinding(discountTag33);
        // From here the discount grid resumes. discountTag34 onward take slots 24 to 47, three per
        // row, in the same order as discount entries 3 to 26.
        discountTag34 = (DiscountTagBinding) bindings[24];
        setContainedBinding(discountTag34);
        discountTag35 = (DiscountTagBinding) bindings[25];
        setContainedBinding(discountTag35);
        discountTag36 = (DiscountTagBinding) bindings[26];
        setContainedBinding(discountTag36);
        layout12 = (LinearLayout) bindings[3];
        layout12.setTag(null);
        discountTag37 = (DiscountTagBinding) bindings[27];
        setContainedBinding(discountTag37);
        discountTag38 = (DiscountTagBinding) bindings[28];
        setContainedBinding(discountTag38);
        discountTag39 = (DiscountTagBinding) bindings[29];
        setContainedBinding(discountTag39);
        layout13 = (LinearLayout) bindings[4];
        layout13.setTag(null);
        discountTag40 = (DiscountTagBinding) bindings[30];
        setContainedBinding(discountTag40);
        discountTag41 = (DiscountTagBinding) bindings[31];
        setContainedBinding(discountTag41);
        discountTag42 = (DiscountTagBinding) bindings[32];
        setContainedBinding(discountTag42);
        layout14 = (LinearLayout) bindings[5];
        layout14.setTag(null);
        discountTag43 = (DiscountTagBinding) bindings[33];
        setContainedBinding(discountTag43);
        discountTag44 = (DiscountTagBinding) bindings[34];
        setContainedBinding(discountTag44);
        discountTag45 = (DiscountTagBinding) bindings[35];
        setContainedBinding(discountTag45);
        layout15 = (LinearLayout) bindings[6];
        layout15.setTag(null);
        discountTag46 = (DiscountTagBinding) bindings[36];
        setContainedBinding(discountTag46);
        discountTag47 = (DiscountTagBinding) bindings[37];
        setContainedBinding(discountTag47);
        discountTag48 = (DiscountTagBinding) bindings[38];
        setContainedBinding(discountTag48);
        layout16 = (LinearLayout) bindings[7];
        layout16.setTag(null);
        discountTag49 = (DiscountTagBinding) bindings[39];
        setContainedBinding(discountTag49);
        discountTag50 = (DiscountTagBinding) bindings[40];
        setContainedBinding(discountTag50);
        discountTag51 = (DiscountTagBinding) bindings[41];
        setContainedBinding(discountTag51);
        layout17 = (LinearLayout) bindings[8];
        layout17.setTag(null);
        discountTag52 = (DiscountTagBinding) bindings[42];
        setContainedBinding(discountTag52);
        discountTag53 = (DiscountTagBinding) bindings[43];
        setContainedBinding(discountTag53);
        discountTag54 = (DiscountTagBinding) bindings[44];
        setContainedBinding(discountTag54);
        layout18 = (LinearLayout) bindings[9];
        layout18.setTag(null);
        discountTag55 = (DiscountTagBinding) bindings[45];
        setContainedBinding(discountTag55);
        discountTag56 = (DiscountTagBinding) bindings[46];
        setContainedBinding(discountTag56);
        discountTag57 = (DiscountTagBinding) bindings[47];
        setContainedBinding(discountTag57);
        // Stores this binding as the root view's tag so it can be looked up from that view later.
        setRootTag(view);
        // Marks everything dirty and schedules the first pass. Once executeBindings runs, every
        // tag receives its item, null or not, and its listener.
        invalidateAll();
    }

    public DiscountLayoutBinding(DataBindingComponent component, View view) {
        // Builds the slot array before delegating. mapBindings walks the view tree into 84 slots
        // using the static include table and id map, and the class's static initializer has
        // already filled both by the time a constructor runs.
        this(component, view, ViewDataBinding.mapBindings(component, view, 84, includedLayouts, viewIdMap));
    }

    /**
     * Sets dirtyFlags to exactly 32, dropping any individual bits. Each change mask in
     * executeBindings includes 0x20, so 32 alone makes all four branches run. Each tag is then
     * fully invalidated too, so its own bindings refresh on the next pass even when the item
     * handed to it is unchanged, and a single rebind request follows.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 32;
        }
        discountTag1.invalidateAll();
        discountTag5.invalidateAll();
        discountTag9.invalidateAll();
        discountTag34.invalidateAll();
        discountTag35.invalidateAll();
        discountTag36.invalidateAll();
        discountTag37.invalidateAll();
        discountTag38.invalidateAll();
        discountTag39.invalidateAll();
        discountTag40.invalidateAll();
        discountTag41.invalidateAll();
        discountTag42.invalidateAll();
        discountTag43.invalidateAll();
        discountTag44.invalidateAll();
        discountTag45.invalidateAll();
        discountTag46.invalidateAll();
        discountTag47.invalidateAll();
        discountTag48.invalidateAll();
        discountTag49.invalidateAll();
        discountTag50.invalidateAll();
        discountTag51.invalidateAll();
        discountTag52.invalidateAll();
        discountTag53.invalidateAll();
        discountTag54.invalidateAll();
        discountTag55.invalidateAll();
        discountTag56.invalidateAll();
        discountTag57.invalidateAll();
        discountTag2.invalidateAll();
        discountTag3.invalidateAll();
        discountTag4.invalidateAll();
        discountTag6.invalidateAll();
        discountTag7.invalidateAll();
        discountTag8.invalidateAll();
        discountTag10.invalidateAll();
        discountTag11.invalidateAll();
        discountTag12.invalidateAll();
        discountTag13.invalidateAll();
        discountTag14.invalidateAll();
        discountTag15.invalidateAll();
        discountTag16.invalidateAll();
        discountTag17.invalidateAll();
        discountTag18.invalidateAll();
        discountTag19.invalidateAll();
        discountTag20.invalidateAll();
        discountTag21.invalidateAll();
        discountTag22.invalidateAll();
        discountTag23.invalidateAll();
        discountTag24.invalidateAll();
        discountTag25.invalidateAll();
        discountTag26.invalidateAll();
        discountTag27.invalidateAll();
        discountTag28.invalidateAll();
        discountTag29.invalidateAll();
        discountTag30.invalidateAll();
        discountTag31.invalidateAll();
        discountTag32.invalidateAll();
        discountTag33.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true when this binding has any dirty bit, or when any tag reports pending work,
     * stopping at the first such tag. The lock covers only the read of this binding's own flags;
     * the tags are asked after it is released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts, including the full-refresh bit 32 set at construction, so a freshly
            // built binding reports pending work until its first pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Tags are checked discount grid first, then item grid. This is the same order used for
        // invalidation, execution and the lifecycle owner, and here it only affects which tag ends
        // the scan early.
        if (discountTag1.hasPendingBindings()) {
            return true;
        }
        if (discountTag5.hasPendingBindings()) {
            return true;
        }
        if (discountTag9.hasPendingBindings()) {
            return true;
        }
        if (discountTag34.hasPendingBindings()) {
            return true;
        }
        if (discountTag35.hasPendingBindings()) {
            return true;
        }
        if (discountTag36.hasPendingBindings()) {
            return true;
        }
        if (discountTag37.hasPendingBindings()) {
            return true;
        }
        if (discountTag38.hasPendingBindings()) {
            return true;
        }
        if (discountTag39.hasPendingBindings()) {
            return true;
        }
        if (discountTag40.hasPendingBindings()) {
            return true;
        }
        if (discountTag41.hasPendingBindings()) {
            return true;
        }
        if (discountTag42.hasPendingBindings()) {
            return true;
        }
        if (discountTag43.hasPendingBindings()) {
            return true;
        }
        if (discountTag44.hasPendingBindings()) {
            return true;
        }
        if (discountTag45.hasPendingBindings()) {
            return true;
        }
        if (discountTag46.hasPendingBindings()) {
            return true;
        }
        if (discountTag47.hasPendingBindings()) {
            return true;
        }
        if (discountTag48.hasPendingBindings()) {
            return true;
        }
        if (discountTag49.hasPendingBindings()) {
            return true;
        }
        if (discountTag50.hasPendingBindings()) {
            return true;
        }
        if (discountTag51.hasPendingBindings()) {
            return true;
        }
        if (discountTag52.hasPendingBindings()) {
            return true;
        }
        if (discountTag53.hasPendingBindings()) {
            return true;
        }
        if (discountTag54.hasPendingBindings()) {
            return true;
        }
        if (discountTag55.hasPendingBindings()) {
            return true;
        }
        if (discountTag56.hasPendingBindings()) {
            return true;
        }
        if (discountTag57.hasPendingBindings()) {
            return true;
        }
        if (discountTag2.hasPendingBindings()) {
            return true;
        }
        if (discountTag3.hasPendingBindings()) {
            return true;
        }
        if (discountTag4.hasPendingBindings()) {
            return true;
        }
        if (discountTag6.hasPendingBindings()) {
            return true;
        }
        if (discountTag7.hasPendingBindings()) {
            return true;
        }
        if (discountTag8.hasPendingBindings()) {
            return true;
        }
        if (discountTag10.hasPendingBindings()) {
            return true;
        }
        if (discountTag11.hasPendingBindings()) {
            return true;
        }
        if (discountTag12.hasPendingBindings()) {
            return true;
        }
        if (discountTag13.hasPendingBindings()) {
            return true;
        }
        if (discountTag14.hasPendingBindings()) {
            return true;
        }
        if (discountTag15.hasPendingBindings()) {
            return true;
        }
        if (discountTag16.hasPendingBindings()) {
            return true;
        }
        if (discountTag17.hasPendingBindings()) {
            return true;
        }
        if (discountTag18.hasPendingBindings()) {
            return true;
        }
        if (discountTag19.hasPendingBindings()) {
            return true;
        }
        if (discountTag20.hasPendingBindings()) {
            return true;
        }
        if (discountTag21.hasPendingBindings()) {
            return true;
        }
        if (discountTag22.hasPendingBindings()) {
            return true;
        }
        if (discountTag23.hasPendingBindings()) {
            return true;
        }
        if (discountTag24.hasPendingBindings()) {
            return true;
        }
        if (discountTag25.hasPendingBindings()) {
            return true;
        }
        if (discountTag26.hasPendingBindings()) {
            return true;
        }
        if (discountTag27.hasPendingBindings()) {
            return true;
        }
        if (discountTag28.hasPendingBindings()) {
            return true;
        }
        if (discountTag29.hasPendingBindings()) {
            return true;
        }
        if (discountTag30.hasPendingBindings()) {
            return true;
        }
        if (discountTag31.hasPendingBindings()) {
            return true;
        }
        if (discountTag32.hasPendingBindings()) {
            return true;
        }
        if (discountTag33.hasPendingBindings()) {
            return true;
        }
        // Reached only when neither this binding nor any of the 57 tags has work left.
        return false;
    }

    /**
     * Stores the listener that is passed on to the 30 item-grid tags. The field is written before
     * the lock is taken. Bit 4, set under the lock, is what makes the next executeBindings send it
     * along; without that bit, a later pass would leave the item tags' listeners as they were.
     */
    @Override
    public void setAltViewModel(OnItemClickListener altViewModel) {
        this.altViewModel = altViewModel;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        // Property id 4 is the same id that setVariable maps to this setter, so observers of that
        // id hear the change before the rebind is requested.
        notifyPropertyChanged(4);
        // Calling several setters in a row requests several rebinds, but the bits accumulate in
        // dirtyFlags and the library coalesces pending requests, so one later pass applies them
        // all.
        super.requestRebind();
    }

    /**
     * Stores the listener passed on to the 27 discount-grid tags and sets bit 2. It notifies
     * property id 3, so dirty-bit values and property ids are separate numbering schemes and must
     * not be confused when adding a variable.
     */
    @Override
    public void setViewModel(OnItemClickListener viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Stores the list whose entries 0 to 26 fill the discount grid, sets bit 8, and announces
     * property id 17, the id setVariable routes here. Entries past index 26 are never read.
     */
    @Override
    public void setDiscountList(List discountList) {
        this.discountList = discountList;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Stores the list whose entries 0 to 29 fill the item grid, sets bit 1, and announces property
     * id 18. A null list is accepted; on the next pass it empties every item tag and hides the
     * item rows.
     */
    @Override
    public void setItemList(List itemList) {
        this.itemList = itemList;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Only stores the value. Unlike the other setters, it sets no dirty bit, notifies no property
     * and requests no rebind.
     */
    public void setEventHandler(CouponData eventHandler) {
        this.eventHandler = eventHandler;
    }

    /**
     * Copies and clears dirtyFlags under the lock, then reads the four inputs without holding it.
     * Each input is applied only when its own bit or the full-refresh bit 32 is present. Every
     * tag's bindings are run at the end, whether or not anything changed here.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing the flags before applying them means a setter that runs during this pass
            // sets a fresh bit, which the next pass sees, so the change is not lost.
            this.dirtyFlags = 0;
        }
        // Local copies keep each input fixed for the rest of the pass, even if a setter replaces
        // the field meanwhile.
        List itemList = this.itemList;
        OnItemClickListener viewModel = this.viewModel;
        OnItemClickListener altViewModel = this.altViewModel;
        List discountList = this.discountList;

        // Defaults for a pass that does not touch the item list. They are used only inside
        // branches gated by the same change test, so they never reach a view unless they are
        // recomputed.
        int itemListCount = 0;
        boolean hasItems = false;
        boolean showLayout2 = false;
        boolean showLayout3 = false;
        boolean showLayout4 = false;
        boolean showLayout5 = false;
        boolean showLayout6 = false;
        boolean showLayout7 = false;
        boolean showLayout8 = false;
        boolean showLayout9 = false;
        boolean showLayout11 = false;
        boolean showLayout18 = false;

        DiscountItem item0 = null;
        DiscountItem item1 = null;
        DiscountItem item2 = null;
        DiscountItem item3 = null;
        DiscountItem item4 = null;
        DiscountItem item5 = null;
        DiscountItem item6 = null;
        DiscountItem item7 = null;
        DiscountItem item8 = null;
        DiscountItem item9 = null;
        DiscountItem item10 = null;
        DiscountItem item11 = null;
        DiscountItem item12 = null;
        DiscountItem item13 = null;
        DiscountItem item14 = null;
        DiscountItem item15 = null;
        DiscountItem item16 = null;
        DiscountItem item17 = null;
        DiscountItem item18 = null;
        DiscountItem item19 = null;
        DiscountItem item20 = null;
        DiscountItem item21 = null;
        DiscountItem item22 = null;
        DiscountItem item23 = null;
        DiscountItem item24 = null;
        DiscountItem item25 = null;
        DiscountItem item26 = null;
        DiscountItem item27 = null;
        DiscountItem item28 = null;
        DiscountItem item29 = null;

        DiscountItem discount0 = null;
        DiscountItem discount1 = null;
        DiscountItem discount2 = null;
        DiscountItem discount3 = null;
        DiscountItem discount4 = null;
        DiscountItem discount5 = null;
        DiscountItem discount6 = null;
        DiscountItem discount7 = null;
        DiscountItem discount8 = null;
        DiscountItem discount9 = null;
        DiscountItem discount10 = null;
        DiscountItem discount11 = null;
        DiscountItem discount12 = null;
        DiscountItem discount13 = null;
        DiscountItem discount14 = null;
        DiscountItem discount15 = null;
        DiscountItem discount16 = null;
        DiscountItem discount17 = null;
        DiscountItem discount18 = null;
        DiscountItem discount19 = null;
        DiscountItem discount20 = null;
        DiscountItem discount21 = null;
        DiscountItem discount22 = null;
        DiscountItem discount23 = null;
        DiscountItem discount24 = null;
        DiscountItem discount25 = null;
        DiscountItem discount26 = null;

        // 0x21 means bit 1 or the full-refresh bit 32. Example: after setItemList alone the flags
        // are 1, so 1 & 0x21 is nonzero and the item grid is rebuilt. Meanwhile 1 & 0x22 is zero,
        // so the viewModel listeners are left as they are.
        boolean itemListChanged = (dirtyFlags & 0x21) != 0;
        if (itemListChanged) {
            // getFromList returns null for an index at or past the list size, so a short list
            // leaves the later locals null. Example: with 7 entries, item0 to item6 are set and
            // item7 to item29 stay null.
            if (itemList != null) {
                item17 = (DiscountItem) ViewDataBinding.getFromList(itemList, 17);
                item6 = (DiscountItem) ViewDataBinding.getFromList(itemList, 6);
                item26 = (DiscountItem) ViewDataBinding.getFromList(itemList, 26);
                item3 = (DiscountItem) ViewDataBinding.getFromList(itemList, 3);
                item20 = (DiscountItem) ViewDataBinding.getFromList(itemList, 20);
                item9 = (DiscountItem) ViewDataBinding.getFromList(itemList, 9);
                item14 = (DiscountItem) ViewDataBinding.getFromList(itemList, 14);
                item29 = (DiscountItem) ViewDataBinding.getFromList(itemList, 29);
                item4 = (DiscountItem) ViewDataBinding.getFromList(itemList, 4);
                item19 = (DiscountItem) ViewDataBinding.getFromList(itemList, 19);
                item11 = (DiscountItem) ViewDataBinding.getFromList(itemList, 11);
                // The count is read once and used only to decide whether the title and first row
                // show. Entries beyond index 29 are counted but never displayed.
                itemListCount = itemList.size();
                item24 = (DiscountItem) ViewDataBinding.getFromList(itemList, 24);
                item1 = (DiscountItem) ViewDataBinding.getFromList(itemList, 1);
                item22 = (DiscountItem) ViewDataBinding.getFromList(itemList, 22);
                item16 = (DiscountItem) ViewDataBinding.getFromList(itemList, 16);
                item7 = (DiscountItem) ViewDataBinding.getFromList(itemList, 7);
                item27 = (DiscountItem) ViewDataBinding.getFromList(itemList, 27);
                item13 = (DiscountItem) ViewDataBinding.getFromList(itemList, 13);
                item18 = (DiscountItem) ViewDataBinding.getFromList(itemList, 18);
                item5 = (DiscountItem) ViewDataBinding.getFromList(itemList, 5);
                item10 = (DiscountItem) ViewDataBinding.getFromList(itemList, 10);
                item2 = (DiscountItem) ViewDataBinding.getFromList(itemList, 2);
                item25 = (DiscountItem) ViewDataBinding.getFromList(itemList, 25);
                item21 = (DiscountItem) ViewDataBinding.getFromList(itemList, 21);
                item15 = (DiscountItem) ViewDataBinding.getFromList(itemList, 15);
                item8 = (DiscountItem) ViewDataBinding.getFromList(itemList, 8);
                item28 = (DiscountItem) ViewDataBinding.getFromList(itemList, 28);
                item12 = (DiscountItem) ViewDataBinding.getFromList(itemList, 12);
                item23 = (DiscountItem) ViewDataBinding.getFromList(itemList, 23);
                item0 = (DiscountItem) ViewDataBinding.getFromList(itemList, 0);
            }
            // a row is shown only when its first item exists
            showLayout3 = item6 != null;
            showLayout2 = item3 != null;
            showLayout4 = item9 != null;
            // Example for a list of 7: hasItems is true, and showLayout2 is true because item3
            // exists. showLayout3 is true because item6 exists, and showLayout4 onward are false
            // because item9 is null. Three item rows show, and the third holds one entry and two
            // empty tags.
            hasItems = itemListCount > 0;
            showLayout9 = item24 != null;
            showLayout11 = item27 != null;
            showLayout7 = item18 != null;
            showLayout8 = item21 != null;
            showLayout6 = item15 != null;
            showLayout5 = item12 != null;
        }

        // viewModelChanged and altViewModelChanged only decide which listeners are resent below;
        // neither causes any list to be read.
        boolean viewModelChanged = (dirtyFlags & 0x22) != 0;
        boolean altViewModelChanged = (dirtyFlags & 0x24) != 0;
        // 0x28 means bit 8 or bit 32, so the discount grid is refilled after setDiscountList or a
        // full refresh.
        boolean discountListChanged = (dirtyFlags & 0x28) != 0;
        if (discountListChanged) {
            // Same null-past-the-end behaviour as the item list. With 25 discount entries,
            // discount0 to discount24 are set and discount25 and discount26 stay null.
            if (discountList != null) {
                discount20 = (DiscountItem) ViewDataBinding.getFromList(discountList, 20);
                discount6 = (DiscountItem) ViewDataBinding.getFromList(discountList, 6);
                discount11 = (DiscountItem) ViewDataBinding.getFromList(discountList, 11);
                discount17 = (DiscountItem) ViewDataBinding.getFromList(discountList, 17);
                discount1 = (DiscountItem) ViewDataBinding.getFromList(discountList, 1);
                discount9 = (DiscountItem) ViewDataBinding.getFromList(discountList, 9);
                discount26 = (DiscountItem) ViewDataBinding.getFromList(discountList, 26);
                discount23 = (DiscountItem) ViewDataBinding.getFromList(discountList, 23);
                discount0 = (DiscountItem) ViewDataBinding.getFromList(discountList, 0);
                discount8 = (DiscountItem) ViewDataBinding.getFromList(discountList, 8);
                discount22 = (DiscountItem) ViewDataBinding.getFromList(discountList, 22);
                discount25 = (DiscountItem) ViewDataBinding.getFromList(discountList, 25);
                discount19 = (DiscountItem) ViewDataBinding.getFromList(discountList, 19);
                discount3 = (DiscountItem) ViewDataBinding.getFromList(discountList, 3);
                discount14 = (DiscountItem) ViewDataBinding.getFromList(discountList, 14);
                discount2 = (DiscountItem) ViewDataBinding.getFromList(discountList, 2);
                discount24 = (DiscountItem) ViewDataBinding.getFromList(discountList, 24);
                discount13 = (DiscountItem) ViewDataBinding.getFromList(discountList, 13);
                discount5 = (DiscountItem) ViewDataBinding.getFromList(discountList, 5);
                discount16 = (DiscountItem) ViewDataBinding.getFromList(discountList, 16);
                discount12 = (DiscountItem) ViewDataBinding.getFromList(discountList, 12);
                discount4 = (DiscountItem) ViewDataBinding.getFromList(discountList, 4);
                discount15 = (DiscountItem) ViewDataBinding.getFromList(discountList, 15);
                discount7 = (DiscountItem) ViewDataBinding.getFromList(discountList, 7);
                discount21 = (DiscountItem) ViewDataBinding.getFromList(discountList, 21);
                discount18 = (DiscountItem) ViewDataBinding.getFromList(discountList, 18);
                discount10 = (DiscountItem) ViewDataBinding.getFromList(discountList, 10);
            }
            // Only the last discount row has its visibility tied to data: it is shown when entry
            // 24 exists and hidden with 24 or fewer entries. The other eight discount rows keep
            // whatever visibility they already have, and their tags just receive null.
            showLayout18 = discount24 != null;
        }
        if (itemListChanged) {
            // The title and first item row are shown based on list size, not on entry 0. A list
            // whose first element is null still shows them, with an empty first tag.
            ViewBindingAdapters.setVisible(this.titleText, hasItems);
            ViewBindingAdapters.setVisible(this.layout1, hasItems);
            // Every tag is sent its item on each pass through this branch, including null. A
            // shorter list therefore clears tags that previously held entries instead of leaving
            // old ones in place.
            this.discountTag2.setItem(item0);
            this.discountTag3.setItem(item1);
            this.discountTag4.setItem(item2);
            // Visibility is set before the row's tags are filled. The order does not change the
            // result, since both happen before any tag runs its bindings at the end.
            ViewBindingAdapters.setVisible(this.layout2, showLayout2);
            this.discountTag6.setItem(item3);
            this.discountTag7.setItem(item4);
            this.discountTag8.setItem(item5);
            ViewBindingAdapters.setVisible(this.layout3, showLayout3);
            this.discountTag10.setItem(item6);
            this.discountTag11.setItem(item7);
            this.discountTag12.setItem(item8);
            ViewBindingAdapters.setVisible(this.layout4, showLayout4);
            this.discountTag13.setItem(item9);
            this.discountTag14.setItem(item10);
            this.discountTag15.setItem(item11);
            ViewBindingAdapters.setVisible(this.layout5, showLayout5);
            this.discountTag16.setItem(item12);
            this.discountTag17.setItem(item13);
            this.discountTag18.setItem(item14);
            ViewBindingAdapters.setVisible(this.layout6, showLayout6);
            this.discountTag19.setItem(item15);
            this.discountTag20.setItem(item16);
            this.discountTag21.setItem(item17);
            ViewBindingAdapters.setVisible(this.layout7, showLayout7);
            this.discountTag22.setItem(item18);
            this.discountTag23.setItem(item19);
            this.discountTag24.setItem(item20);
            ViewBindingAdapters.setVisible(this.layout8, showLayout8);
            this.discountTag25.setItem(item21);
            this.discountTag26.setItem(item22);
            this.discountTag27.setItem(item23);
            ViewBindingAdapters.setVisible(this.layout9, showLayout9);
            this.discountTag28.setItem(item24);
            this.discountTag29.setItem(item25);
            this.discountTag30.setItem(item26);
            // layout11 is the tenth item row and covers item entries 27 to 29.
            ViewBindingAdapters.setVisible(this.layout11, showLayout11);
            this.discountTag31.setItem(item27);
            this.discountTag32.setItem(item28);
            this.discountTag33.setItem(item29);
        }
        // Discount entries map to tags in grid order. discountTag1, 5 and 9 in headerLayout take
        // entries 0 to 2, and discountTag34 to discountTag57 take entries 3 to 26.
        if (discountListChanged) {
            this.discountTag1.setItem(discount0);
            this.discountTag5.setItem(discount1);
            this.discountTag9.setItem(discount2);
            this.discountTag34.setItem(discount3);
            this.discountTag35.setItem(discount4);
            this.discountTag36.setItem(discount5);
            this.discountTag37.setItem(discount6);
            this.discountTag38.setItem(discount7);
            this.discountTag39.setItem(discount8);
            this.discountTag40.setItem(discount9);
            this.discountTag41.setItem(discount10);
            this.discountTag42.setItem(discount11);
            this.discountTag43.setItem(discount12);
            this.discountTag44.setItem(discount13);
            this.discountTag45.setItem(discount14);
            this.discountTag46.setItem(discount15);
            this.discountTag47.setItem(discount16);
            this.discountTag48.setItem(discount17);
            this.discountTag49.setItem(discount18);
            this.discountTag50.setItem(discount19);
            this.discountTag51.setItem(discount20);
            this.discountTag52.setItem(discount21);
            this.discountTag53.setItem(discount22);
            this.discountTag54.setItem(discount23);
            // layout18's visibility is set partway through the discount updates, just before its
            // own three tags receive entries 24 to 26.
            ViewBindingAdapters.setVisible(this.layout18, showLayout18);
            this.discountTag55.setItem(discount24);
            this.discountTag56.setItem(discount25);
            this.discountTag57.setItem(discount26);
        }
        // The viewModel listener goes to all 27 discount-grid tags and to no item tag; these tags
        // never receive altViewModel.
        if (viewModelChanged) {
            this.discountTag1.setViewModel(viewModel);
            this.discountTag5.setViewModel(viewModel);
            this.discountTag9.setViewModel(viewModel);
            this.discountTag34.setViewModel(viewModel);
            this.discountTag35.setViewModel(viewModel);
            this.discountTag36.setViewModel(viewModel);
            this.discountTag37.setViewModel(viewModel);
            this.discountTag38.setViewModel(viewModel);
            this.discountTag39.setViewModel(viewModel);
            this.discountTag40.setViewModel(viewModel);
            this.discountTag41.setViewModel(viewModel);
            this.discountTag42.setViewModel(viewModel);
            this.discountTag43.setViewModel(viewModel);
            this.discountTag44.setViewModel(viewModel);
            this.discountTag45.setViewModel(viewModel);
            this.discountTag46.setViewModel(viewModel);
            this.discountTag47.setViewModel(viewModel);
            this.discountTag48.setViewModel(viewModel);
            this.discountTag49.setViewModel(viewModel);
            this.discountTag50.setViewModel(viewModel);
            this.discountTag51.setViewModel(viewModel);
            this.discountTag52.setViewModel(viewModel);
            this.discountTag53.setViewModel(viewModel);
            this.discountTag54.setViewModel(viewModel);
            this.discountTag55.setViewModel(viewModel);
            this.discountTag56.setViewModel(viewModel);
            this.discountTag57.setViewModel(viewModel);
        }
        // altViewModel goes to all 30 item-grid tags, the counterpart of viewModel above, so the
        // two grids can be given different listeners.
        if (altViewModelChanged) {
            this.discountTag2.setViewModel(altViewModel);
            this.discountTag3.setViewModel(altViewModel);
            this.discountTag4.setViewModel(altViewModel);
            this.discountTag6.setViewModel(altViewModel);
            this.discountTag7.setViewModel(altViewModel);
            this.discountTag8.setViewModel(altViewModel);
            this.discountTag10.setViewModel(altViewModel);
            this.discountTag11.setViewModel(altViewModel);
            this.discountTag12.setViewModel(altViewModel);
            this.discountTag13.setViewModel(altViewModel);
            this.discountTag14.setViewModel(altViewModel);
            this.discountTag15.setViewModel(altViewModel);
            this.discountTag16.setViewModel(altViewModel);
            this.discountTag17.setViewModel(altViewModel);
            this.discountTag18.setViewModel(altViewModel);
            this.discountTag19.setViewModel(altViewModel);
            this.discountTag20.setViewModel(altViewModel);
            this.discountTag21.setViewModel(altViewModel);
            this.discountTag22.setViewModel(altViewModel);
            this.discountTag23.setViewModel(altViewModel);
            this.discountTag24.setViewModel(altViewModel);
            this.discountTag25.setViewModel(altViewModel);
            this.discountTag26.setViewModel(altViewModel);
            this.discountTag27.setViewModel(altViewModel);
            this.discountTag28.setViewModel(altViewModel);
            this.discountTag29.setViewModel(altViewModel);
            this.discountTag30.setViewModel(altViewModel);
            this.discountTag31.setViewModel(altViewModel);
            this.discountTag32.setViewModel(altViewModel);
            this.discountTag33.setViewModel(altViewModel);
        }
        // Runs each tag's bindings now, inside this pass, so the items and listeners set above
        // reach the tag views before executeBindings returns. Tags with nothing new still go
        // through the call.
        ViewDataBinding.executeBindingsOn(discountTag1);
        ViewDataBinding.executeBindingsOn(discountTag5);
        ViewDataBinding.executeBindingsOn(discountTag9);
        ViewDataBinding.executeBindingsOn(discountTag34);
        ViewDataBinding.executeBindingsOn(discountTag35);
        ViewDataBinding.executeBindingsOn(discountTag36);
        ViewDataBinding.executeBindingsOn(discountTag37);
        ViewDataBinding.executeBindingsOn(discountTag38);
        ViewDataBinding.executeBindingsOn(discountTag39);
        ViewDataBinding.executeBindingsOn(discountTag40);
        ViewDataBinding.executeBindingsOn(discountTag41);
        ViewDataBinding.executeBindingsOn(discountTag42);
        ViewDataBinding.executeBindingsOn(discountTag43);
        ViewDataBinding.executeBindingsOn(discountTag44);
        ViewDataBinding.executeBindingsOn(discountTag45);
        ViewDataBinding.executeBindingsOn(discountTag46);
        ViewDataBinding.executeBindingsOn(discountTag47);
        ViewDataBinding.executeBindingsOn(discountTag48);
        ViewDataBinding.executeBindingsOn(discountTag49);
        ViewDataBinding.executeBindingsOn(discountTag50);
        ViewDataBinding.executeBindingsOn(discountTag51);
        ViewDataBinding.executeBindingsOn(discountTag52);
        ViewDataBinding.executeBindingsOn(discountTag53);
        ViewDataBinding.executeBindingsOn(discountTag54);
        ViewDataBinding.executeBindingsOn(discountTag55);
        ViewDataBinding.executeBindingsOn(discountTag56);
        ViewDataBinding.executeBindingsOn(discountTag57);
        // Item-grid tags run after all discount-grid tags, in the same order used by invalidateAll
        // and hasPendingBindings.
        ViewDataBinding.executeBindingsOn(discountTag2);
        ViewDataBinding.executeBindingsOn(discountTag3);
        ViewDataBinding.executeBindingsOn(discountTag4);
        ViewDataBinding.executeBindingsOn(discountTag6);
        ViewDataBinding.executeBindingsOn(discountTag7);
        ViewDataBinding.executeBindingsOn(discountTag8);
        ViewDataBinding.executeBindingsOn(discountTag10);
        ViewDataBinding.executeBindingsOn(discountTag11);
        ViewDataBinding.executeBindingsOn(discountTag12);
        ViewDataBinding.executeBindingsOn(discountTag13);
        ViewDataBinding.executeBindingsOn(discountTag14);
        ViewDataBinding.executeBindingsOn(discountTag15);
        ViewDataBinding.executeBindingsOn(discountTag16);
        ViewDataBinding.executeBindingsOn(discountTag17);
        ViewDataBinding.executeBindingsOn(discountTag18);
        ViewDataBinding.executeBindingsOn(discountTag19);
        ViewDataBinding.executeBindingsOn(discountTag20);
        ViewDataBinding.executeBindingsOn(discountTag21);
        ViewDataBinding.executeBindingsOn(discountTag22);
        ViewDataBinding.executeBindingsOn(discountTag23);
        ViewDataBinding.executeBindingsOn(discountTag24);
        ViewDataBinding.executeBindingsOn(discountTag25);
        ViewDataBinding.executeBindingsOn(discountTag26);
        ViewDataBinding.executeBindingsOn(discountTag27);
        ViewDataBinding.executeBindingsOn(discountTag28);
        ViewDataBinding.executeBindingsOn(discountTag29);
        ViewDataBinding.executeBindingsOn(discountTag30);
        ViewDataBinding.executeBindingsOn(discountTag31);
        ViewDataBinding.executeBindingsOn(discountTag32);
        ViewDataBinding.executeBindingsOn(discountTag33);
    }

    /**
     * Passes the owner to the superclass first and then to every included tag, so the tags follow
     * the same owner as this binding. A tag added to the layout must be added here as well, or it
     * keeps its previous owner.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        discountTag1.setLifecycleOwner(lifecycleOwner);
        discountTag5.setLifecycleOwner(lifecycleOwner);
        discountTag9.setLifecycleOwner(lifecycleOwner);
        discountTag34.setLifecycleOwner(lifecycleOwner);
        discountTag35.setLifecycleOwner(lifecycleOwner);
        discountTag36.setLifecycleOwner(lifecycleOwner);
        discountTag37.setLifecycleOwner(lifecycleOwner);
        discountTag38.setLifecycleOwner(lifecycleOwner);
        discountTag39.setLifecycleOwner(lifecycleOwner);
        discountTag40.setLifecycleOwner(lifecycleOwner);
        discountTag41.setLifecycleOwner(lifecycleOwner);
        discountTag42.setLifecycleOwner(lifecycleOwner);
        discountTag43.setLifecycleOwner(lifecycleOwner);
        discountTag44.setLifecycleOwner(lifecycleOwner);
        discountTag45.setLifecycleOwner(lifecycleOwner);
        discountTag46.setLifecycleOwner(lifecycleOwner);
        discountTag47.setLifecycleOwner(lifecycleOwner);
        discountTag48.setLifecycleOwner(lifecycleOwner);
        discountTag49.setLifecycleOwner(lifecycleOwner);
        discountTag50.setLifecycleOwner(lifecycleOwner);
        discountTag51.setLifecycleOwner(lifecycleOwner);
        discountTag52.setLifecycleOwner(lifecycleOwner);
        discountTag53.setLifecycleOwner(lifecycleOwner);
        discountTag54.setLifecycleOwner(lifecycleOwner);
        discountTag55.setLifecycleOwner(lifecycleOwner);
        discountTag56.setLifecycleOwner(lifecycleOwner);
        discountTag57.setLifecycleOwner(lifecycleOwner);
        discountTag2.setLifecycleOwner(lifecycleOwner);
        discountTag3.setLifecycleOwner(lifecycleOwner);
        discountTag4.setLifecycleOwner(lifecycleOwner);
        discountTag6.setLifecycleOwner(lifecycleOwner);
        discountTag7.setLifecycleOwner(lifecycleOwner);
        discountTag8.setLifecycleOwner(lifecycleOwner);
        discountTag10.setLifecycleOwner(lifecycleOwner);
        discountTag11.setLifecycleOwner(lifecycleOwner);
        discountTag12.setLifecycleOwner(lifecycleOwner);
        discountTag13.setLifecycleOwner(lifecycleOwner);
        discountTag14.setLifecycleOwner(lifecycleOwner);
        discountTag15.setLifecycleOwner(lifecycleOwner);
        discountTag16.setLifecycleOwner(lifecycleOwner);
        discountTag17.setLifecycleOwner(lifecycleOwner);
        discountTag18.setLifecycleOwner(lifecycleOwner);
        discountTag19.setLifecycleOwner(lifecycleOwner);
        discountTag20.setLifecycleOwner(lifecycleOwner);
        discountTag21.setLifecycleOwner(lifecycleOwner);
        discountTag22.setLifecycleOwner(lifecycleOwner);
        discountTag23.setLifecycleOwner(lifecycleOwner);
        discountTag24.setLifecycleOwner(lifecycleOwner);
        discountTag25.setLifecycleOwner(lifecycleOwner);
        discountTag26.setLifecycleOwner(lifecycleOwner);
        discountTag27.setLifecycleOwner(lifecycleOwner);
        discountTag28.setLifecycleOwner(lifecycleOwner);
        discountTag29.setLifecycleOwner(lifecycleOwner);
        discountTag30.setLifecycleOwner(lifecycleOwner);
        discountTag31.setLifecycleOwner(lifecycleOwner);
        discountTag32.setLifecycleOwner(lifecycleOwner);
        discountTag33.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * This binding registers no observable fields, so it has no field change to handle and always
     * reports none.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Routes a variable id to its setter: 18 is the item list, 3 viewModel, 4 altViewModel, 17 the
     * discount list and 21 the event handler. A value of the wrong type for its id fails the cast
     * with a ClassCastException. Any other id returns false, so the caller can tell this layout
     * has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (18 == variableId) {
            setItemList((java.util.List) variable);
        }
        else if (3 == variableId) {
            setViewModel((unnamed.OnItemClickListener) variable);
        }
        else if (4 == variableId) {
            setAltViewModel((unnamed.OnItemClickListener) variable);
        }
        else if (17 == variableId) {
            setDiscountList((java.util.List) variable);
        }
        else if (21 == variableId) {
            setEventHandler((unnamed.CouponData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
