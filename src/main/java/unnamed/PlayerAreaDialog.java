/*
 * Dialog for choosing Taiwan and overseas items that come from the remote config category list.
 * Items whose keys are already in the saved tag map start out selected. The constructor builds
 * shared holders for the selections map, the two item lists and the selected and total counts.
 * Only the click lambdas capture these holders, and the static handlers change them in place. The
 * item toggles and select-all edit the key lists and the selected flags. Confirm then turns the
 * selected flags into id lists and the all flag, writes the map back to the remote config and
 * hands it to the listener.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdavel.supertaste.app.SuperTasteApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every handler is static and reaches the views only through the binding field, so the constructor
 * must assign binding before it installs any listener.
 */
public final class PlayerAreaDialog extends Dialog {
    public static final Companion Companion = new Companion(null);
    /**
     * These three keys name the entries that confirm adds to the selections map, beside the
     * "taiwan" and "overseas" key lists.
     */
    public static final String KEY_TAIWAN;
    public static final String KEY_OVERSEAS;
    public static final String KEY_ALL;
    /**
     * Assigned once in the constructor and read by the static handlers through their dialog
     * argument.
     */
    public DialogPlayerAreaBinding binding;

    static {
        KEY_TAIWAN = "FATW";
        KEY_OVERSEAS = "FAOverseas";
        KEY_ALL = "all";
    }

    public PlayerAreaDialog(Context context, AreaSelectionListener listener) {
        super(context);
        // Inflated with no parent, so the layout's root parameters are replaced below.
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.dialog_player_search, null, false);
        setContentView((binding = (DialogPlayerAreaBinding) inflated).getRoot());
        // The root layout is sized to the full display in pixels, so the dialog content covers the
        // screen.
        int height = binding.getRoot().getResources().getDisplayMetrics().heightPixels;
        int width = binding.getRoot().getResources().getDisplayMetrics().widthPixels;
        binding.rootLayout.setLayoutParams(new FrameLayout.LayoutParams(width, height));
        ObjectHolder selections = new ObjectHolder();
        // The holder starts with whatever map getTagMap returns; the item handlers change that map
        // in place, and select-all swaps in a new map.
        selections.value = AppState.remoteConfig.getTagMap();
        ObjectHolder taiwanItems = new ObjectHolder();
        taiwanItems.value = new ArrayList<>();
        ObjectHolder overseasItems = new ObjectHolder();
        overseasItems.value = new ArrayList<>();
        // selectedCount counts real items whose key is saved; totalCount counts real items in both
        // categories, placeholders excluded.
        IntHolder selectedCount = new IntHolder();
        IntHolder totalCount = new IntHolder();
        // Only the "taiwan" and "overseas" categories are used; other categories are skipped, and
        // repeated entries of one category are appended one after another.
        for (ItemEntry itemEntry : (List<ItemEntry>) AppState.remoteConfig.getCategoryList()) {
            String category = itemEntry.getCategory();
            if (Intrinsics.areEqual(category, "taiwan")) {
                Iterable savedKeys = (List) ((Map) selections.value).get("taiwan");
                List items = itemEntry.getItems();
                for (DiscountItem discountItem : (List<DiscountItem>) items) {
                    String matchedKey = null;
                    // With no saved list for the category, every item in it ends up unselected.
                    if (savedKeys != null) {
                        for (Object savedKey : savedKeys) {
                            if (Intrinsics.areEqual((String) savedKey, discountItem.getKey())) {
                                matchedKey = (String) savedKey;
                                break;
                            }
                        }
                    }
                    // This overwrites any earlier flag. An item is selected only when a saved key
                    // equals its key and is non-empty, so an empty saved key never selects.
                    discountItem.setSelected(!(matchedKey == null || matchedKey.length() == 0));
                    if (discountItem.isSelected()) {
                        selectedCount.value++;
                    }
                }
                ((ArrayList) taiwanItems.value).addAll(itemEntry.getItems());
                totalCount.value += itemEntry.getItems().size();
                // Placeholders pad the list to a multiple of three. For example, 7 items give 2
                // placeholders and a list of 9; 6 items give none.
                int placeholders = (3 - itemEntry.getItems().size() % 3) % 3;
                for (int i = 0; i < placeholders; i++) {
                    ((ArrayList) taiwanItems.value).add(DiscountItem.Companion.getPlaceholder());
                }
                // Skips the overseas check, because a category can match only one branch.
                continue;
            }
            if (Intrinsics.areEqual(category, "overseas")) {
                Iterable savedKeys = (List) ((Map) selections.value).get("overseas");
                List items = itemEntry.getItems();
                for (DiscountItem discountItem : (List<DiscountItem>) items) {
                    String matchedKey = null;
                    if (savedKeys != null) {
                        for (Object savedKey : savedKeys) {
                            if (Intrinsics.areEqual((String) savedKey, discountItem.getKey())) {
                                matchedKey = (String) savedKey;
                                break;
                            }
                        }
                    }
                    discountItem.setSelected(!(matchedKey == null || matchedKey.length() == 0));
                    if (discountItem.isSelected()) {
                        selectedCount.value++;
                    }
                }
                ((ArrayList) overseasItems.value).addAll(itemEntry.getItems());
                totalCount.value += itemEntry.getItems().size();
                // Same padding to a multiple of three as for the Taiwan list; for example, 4 items
                // give 2 placeholders.
                int placeholders = (3 - itemEntry.getItems().size() % 3) % 3;
                for (int i = 0; i < placeholders; i++) {
                    ((ArrayList) overseasItems.value).add(DiscountItem.Companion.getPlaceholder());
                }
            }
        }
        // The first label shows only when the counts are equal; with no items at all both counts
        // are 0, so it shows too.
        binding.selectAllButton.setText(selectedCount.value == totalCount.value ? "清除全選" : "全選");
        binding.setItemList((List) taiwanItems.value);
        binding.setDiscountList((List) overseasItems.value);
        // The Taiwan list's click handler is bound as the alternate view model and the overseas
        // handler as the main one; each receives the clicked item's key.
        binding.setAltViewModel(key -> onTaiwanItemClicked(selections, taiwanItems, this, selectedCount, totalCount, key));
        binding.setViewModel(key -> onOverseasItemClicked(selections, overseasItems, this, selectedCount, totalCount, key));
        binding.cancelButton.setOnClickListener(view -> onCancelClicked(this, view));
        binding.selectAllButton.setOnClickListener(view -> onSelectAllClicked(taiwanItems, selections, selectedCount, overseasItems, totalCount, this, view));
        // The confirm handler captures the outside listener, which runs only after the dialog is
        // cancelled and the map is written back.
        binding.confirmButton.setOnClickListener(view -> onConfirmClicked(this, selections, selectedCount, totalCount, taiwanItems, overseasItems, listener, view));
    }

    // Toggles a Taiwan item in the saved selections and keeps the selected count in step.
    public static void onTaiwanItemClicked(ObjectHolder selections, ObjectHolder items, PlayerAreaDialog dialog, IntHolder selectedCount, IntHolder totalCount, Object key) {
        // There are three cases: no "taiwan" entry creates a list holding the key; a key already
        // listed is removed and its item deselected; an unlisted key is added and its item
        // selected.
        boolean hasCategory = ((Map) selections.value).containsKey("taiwan");
        DiscountItem match = null;
        if (hasCategory) {
            Iterable savedKeys = (List) ((Map) selections.value).get("taiwan");
            ArrayList matches;
            if (savedKeys != null) {
                matches = new ArrayList<>();
                for (Object savedKey : savedKeys) {
                    if (Intrinsics.areEqual((String) savedKey, key)) {
                        matches.add(savedKey);
                    }
                }
            } else {
                matches = null;
            }
            if (matches.isEmpty()) {
                List keys = (List) ((Map) selections.value).get("taiwan");
                if (keys != null) {
                    // The key is added and the count goes up even when no displayed item has that
                    // key.
                    keys.add((String) key);
                }
                ArrayList itemList = (ArrayList) items.value;
                if (itemList != null) {
                    // Only the first item whose key matches is changed, and placeholders are
                    // scanned as well.
                    for (Object candidate : itemList) {
                        if (Intrinsics.areEqual(((DiscountItem) candidate).getKey(), key)) {
                            match = (DiscountItem) candidate;
                            break;
                        }
                    }
                }
                selectedCount.value++;
                if (match != null) {
                    match.setSelected(true);
                }
            } else {
                List keys = (List) ((Map) selections.value).get("taiwan");
                if (keys != null) {
                    // remove takes out only the first occurrence, so a key listed twice stays
                    // selected in the map.
                    keys.remove((String) key);
                }
                ArrayList itemList = (ArrayList) items.value;
                if (itemList != null) {
                    for (Object candidate : itemList) {
                        if (Intrinsics.areEqual(((DiscountItem) candidate).getKey(), key)) {
                            match = (DiscountItem) candidate;
                            break;
                        }
                    }
                }
                // The count goes down whether or not a matching item is found, so it tracks the
                // key list rather than the flags.
                selectedCount.value--;
                if (match != null) {
                    match.setSelected(false);
                }
            }
        } else {
            ArrayList keys = new ArrayList<>();
            keys.add((String) key);
            ((Map) selections.value).put("taiwan", keys);
            ArrayList itemList = (ArrayList) items.value;
            if (itemList != null) {
                for (Object candidate : itemList) {
                    if (Intrinsics.areEqual(((DiscountItem) candidate).getKey(), key)) {
                        match = (DiscountItem) candidate;
                        break;
                    }
                }
            }
            selectedCount.value++;
            if (match != null) {
                match.setSelected(true);
            }
        }
        // The label and the list are refreshed after each toggle. notifyChange makes the binding
        // re-evaluate, since the same list object was bound again.
        dialog.binding.selectAllButton.setText(selectedCount.value == totalCount.value ? "清除全選" : "全選");
        // Only the Taiwan list is bound again here; the overseas list is left as it is.
        dialog.binding.setItemList((List) items.value);
        dialog.binding.notifyChange();
    }

    public static Unit collectSelectedIdsFor(ObjectHolder selections, String key, ArrayList items) {
        // Adapter that lets the confirm handler's two-argument function call the id collector.
        return collectSelectedIds(selections, key, items);
    }

    // Selects every enabled item unless all of them are already selected, in which case everything is cleared.
    public static void onSelectAllClicked(ObjectHolder taiwanItems, ObjectHolder selections, IntHolder selectedCount, ObjectHolder overseasItems, IntHolder totalCount, PlayerAreaDialog dialog, View view) {
        TextView button = (TextView) view;
        // Disabled items are ignored both when deciding between select and clear and when
        // selecting.
        ArrayList enabledTaiwan = new ArrayList<>();
        for (Object item : (Iterable) taiwanItems.value) {
            if (!((DiscountItem) item).isDisabled()) {
                enabledTaiwan.add(item);
            }
        }
        ArrayList enabledOverseas = new ArrayList<>();
        for (Object item : (Iterable) overseasItems.value) {
            if (!((DiscountItem) item).isDisabled()) {
                enabledOverseas.add(item);
            }
        }
        Map freshSelections = new HashMap<>();
        // The selections map is always replaced, before the branch is chosen, with empty "taiwan"
        // and "overseas" lists. Saved keys with no displayed item are lost, and the clear branch
        // leaves both lists empty.
        selections.value = freshSelections;
        freshSelections.put("taiwan", new ArrayList<>());
        ((Map) selections.value).put("overseas", new ArrayList<>());
        // The overseas items are scanned only if every enabled Taiwan item is selected. If no item
        // is enabled at all, the flag stays false and the clear branch runs.
        boolean anyUnselected = false;
        for (Object item : enabledTaiwan) {
            if (!((DiscountItem) item).isSelected()) {
                anyUnselected = true;
                break;
            }
        }
        if (!anyUnselected) {
            for (Object item : enabledOverseas) {
                if (!((DiscountItem) item).isSelected()) {
                    anyUnselected = true;
                    break;
                }
            }
        }
        if (!anyUnselected) {
            // Clearing resets every item, disabled ones included, and sets the count to zero.
            selectedCount.value = 0;
            for (DiscountItem item : (Iterable<DiscountItem>) taiwanItems.value) {
                item.setSelected(false);
            }
            for (DiscountItem item : (Iterable<DiscountItem>) overseasItems.value) {
                item.setSelected(false);
            }
            dialog.binding.setItemList((List) taiwanItems.value);
            dialog.binding.setDiscountList((List) overseasItems.value);
            dialog.binding.selectAllButton.setText(selectedCount.value == totalCount.value ? "清除全選" : "全選");
            return;
        }
        // The count is set to the total even when some items are disabled. With 5 items of which 1
        // is disabled, 4 are selected but the count reads 5, so the label shows the first text.
        selectedCount.value = totalCount.value;
        for (DiscountItem item : (Iterable<DiscountItem>) taiwanItems.value) {
            if (!item.isDisabled()) {
                item.setSelected(true);
                // The cast holds because the map was replaced with a HashMap above.
                List keys = (List) ((HashMap) selections.value).get("taiwan");
                if (keys != null) {
                    keys.add(item.getKey());
                }
            }
        }
        for (DiscountItem item : (Iterable<DiscountItem>) overseasItems.value) {
            if (!item.isDisabled()) {
                item.setSelected(true);
                List keys = (List) ((HashMap) selections.value).get("overseas");
                if (keys != null) {
                    keys.add(item.getKey());
                }
            }
        }
        // Both lists are bound again, because both categories changed.
        dialog.binding.setItemList((List) taiwanItems.value);
        dialog.binding.setDiscountList((List) overseasItems.value);
        dialog.binding.selectAllButton.setText(selectedCount.value == totalCount.value ? "清除全選" : "全選");
    }

    // Toggles an overseas item in the saved selections and keeps the selected count in step.
    public static void onOverseasItemClicked(ObjectHolder selections, ObjectHolder items, PlayerAreaDialog dialog, IntHolder selectedCount, IntHolder totalCount, Object key) {
        // Same three cases as the Taiwan handler, applied to the "overseas" key list and the
        // overseas items.
        boolean hasCategory = ((Map) selections.value).containsKey("overseas");
        DiscountItem match = null;
        if (hasCategory) {
            Iterable savedKeys = (List) ((Map) selections.value).get("overseas");
            ArrayList matches;
            if (savedKeys != null) {
                matches = new ArrayList<>();
                for (Object savedKey : savedKeys) {
                    if (Intrinsics.areEqual((String) savedKey, key)) {
                        matches.add(savedKey);
                    }
                }
            } else {
                matches = null;
            }
            if (matches.isEmpty()) {
                List keys = (List) ((Map) selections.value).get("overseas");
                if (keys != null) {
                    // As in the Taiwan handler, the key is added and the count goes up even if no
                    // item matches.
                    keys.add((String) key);
                }
                ArrayList itemList = (ArrayList) items.value;
                if (itemList != null) {
                    for (Object candidate : itemList) {
                        if (Intrinsics.areEqual(((DiscountItem) candidate).getKey(), key)) {
                            match = (DiscountItem) candidate;
                            break;
                        }
                    }
                }
                selectedCount.value++;
                if (match != null) {
                    match.setSelected(true);
                }
            } else {
                List keys = (List) ((Map) selections.value).get("overseas");
                if (keys != null) {
                    // Removes only the first occurrence of the key.
                    keys.remove((String) key);
                }
                ArrayList itemList = (ArrayList) items.value;
                if (itemList != null) {
                    for (Object candidate : itemList) {
                        if (Intrinsics.areEqual(((DiscountItem) candidate).getKey(), key)) {
                            match = (DiscountItem) candidate;
                            break;
                        }
                    }
                }
                // The count goes down whether or not a matching item is found.
                selectedCount.value--;
                if (match != null) {
                    match.setSelected(false);
                }
            }
        } else {
            ArrayList keys = new ArrayList<>();
            keys.add((String) key);
            ((Map) selections.value).put("overseas", keys);
            ArrayList itemList = (ArrayList) items.value;
            if (itemList != null) {
                for (Object candidate : itemList) {
                    if (Intrinsics.areEqual(((DiscountItem) candidate).getKey(), key)) {
                        match = (DiscountItem) candidate;
                        break;
                    }
                }
            }
            selectedCount.value++;
            if (match != null) {
                match.setSelected(true);
            }
        }
        dialog.binding.selectAllButton.setText(selectedCount.value == totalCount.value ? "清除全選" : "全選");
        // Only the overseas list is bound again after this toggle.
        dialog.binding.setDiscountList((List) items.value);
        dialog.binding.notifyChange();
    }

    /**
     * Closes the dialog, then completes the selections map in a fixed order: the all flag, numeric
     * sorting of the key lists, fresh id lists filled from the selected flags, and removal of
     * empty entries. It then saves the map and passes it to the listener.
     */
    public static void onConfirmClicked(PlayerAreaDialog dialog, ObjectHolder selections, IntHolder selectedCount, IntHolder totalCount, ObjectHolder taiwanItems, ObjectHolder overseasItems, AreaSelectionListener listener, View view) {
        dialog.cancel();
        Map map = (Map) selections.value;
        String allKey = KEY_ALL;
        // The all entry is always reset and is never removed; it holds "true" only when the counts
        // are equal. For example, 5 of 5 gives ["true"], while 4 of 5 leaves an empty list.
        map.put(allKey, new ArrayList<>());
        if (selectedCount.value == totalCount.value) {
            List allFlag = (List) ((Map) selections.value).get(allKey);
            if (allFlag != null) {
                allFlag.add("true");
            }
        }
        List taiwanKeys = (List) ((Map) selections.value).get("taiwan");
        // The key lists are sorted numerically only when they hold two or more entries; a key that
        // is not an integer makes the comparator throw.
        if (taiwanKeys != null && taiwanKeys.size() > 1) {
            CollectionsKt.sortWith(taiwanKeys, new TaiwanIdComparator());
        }
        List overseasKeys = (List) ((Map) selections.value).get("overseas");
        if (overseasKeys != null && overseasKeys.size() > 1) {
            CollectionsKt.sortWith(overseasKeys, new OverseasIdComparator());
        }
        // The id lists are reset to empty before collection, so a second confirm does not append
        // onto ids from the first.
        String taiwanKey = KEY_TAIWAN;
        ((Map) selections.value).put(taiwanKey, new ArrayList<>());
        String overseasKey = KEY_OVERSEAS;
        ((Map) selections.value).put(overseasKey, new ArrayList<>());
        // Ids come from the items' selected flags, not from the saved key lists. They are appended
        // in display order as strings.
        Function2 collector = (key, items) -> collectSelectedIdsFor(selections, (String) key, (ArrayList) items);
        collector.invoke(taiwanKey, taiwanItems.value);
        collector.invoke(overseasKey, overseasItems.value);
        List taiwanList = (List) ((Map) selections.value).get("taiwan");
        // An entry is removed only when its list exists and is empty, so the listener receives the
        // categories that have content plus the all entry.
        if (taiwanList != null && taiwanList.size() == 0) {
            ((Map) selections.value).remove("taiwan");
        }
        List overseasList = (List) ((Map) selections.value).get("overseas");
        if (overseasList != null && overseasList.size() == 0) {
            ((Map) selections.value).remove("overseas");
        }
        List taiwanIds = (List) ((Map) selections.value).get(taiwanKey);
        if (taiwanIds != null && taiwanIds.size() == 0) {
            ((Map) selections.value).remove(taiwanKey);
        }
        List overseasIds = (List) ((Map) selections.value).get(overseasKey);
        if (overseasIds != null && overseasIds.size() == 0) {
            ((Map) selections.value).remove(overseasKey);
        }
        // The same map object is stored in the remote config and then passed to the listener.
        AppState.remoteConfig.setTagMap((Map) selections.value);
        listener.onAreaSelected(selections.value);
    }

    /**
     * Closes without writing anything to the remote config or calling the listener.
     */
    public static void onCancelClicked(PlayerAreaDialog dialog, View view) {
        dialog.cancel();
    }

    // Adds the ids of the selected items to the list stored under the given key.
    public static final Unit collectSelectedIds(ObjectHolder selections, String key, ArrayList items) {
        // Only the two id keys are handled; any other key leaves the map unchanged. Ids are
        // appended to the list already stored under the key, and nothing is added if that list is
        // missing.
        if (Intrinsics.areEqual(key, KEY_TAIWAN)) {
            ArrayList selected = new ArrayList<>();
            for (Object item : items) {
                if (((DiscountItem) item).isSelected()) {
                    selected.add(item);
                }
            }
            for (Object item : selected) {
                DiscountItem discountItem = (DiscountItem) item;
                List ids = (List) ((Map) selections.value).get(KEY_TAIWAN);
                if (ids != null) {
                    ids.add(String.valueOf(discountItem.getId()));
                }
            }
        } else if (Intrinsics.areEqual(key, KEY_OVERSEAS)) {
            ArrayList selected = new ArrayList<>();
            for (Object item : items) {
                if (((DiscountItem) item).isSelected()) {
                    selected.add(item);
                }
            }
            for (Object item : selected) {
                DiscountItem discountItem = (DiscountItem) item;
                List ids = (List) ((Map) selections.value).get(KEY_OVERSEAS);
                if (ids != null) {
                    ids.add(String.valueOf(discountItem.getId()));
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Static accessors that the Companion getters call.
     */
    public static final String keyAll() {
        return KEY_ALL;
    }

    public static final String keyOverseas() {
        return KEY_OVERSEAS;
    }

    public static final String keyTaiwan() {
        return KEY_TAIWAN;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Bundle bundle = new Bundle();
            bundle.putString("action", "PlayerArea Page");
            bundle.putString("label", "達人地點搜尋頁");
            SuperTasteApplication.getInstance().trackEvent("show_screen", bundle);
            AnalyticsEvents.trackScreenView("達人地點搜尋頁", "PlayerArea Page");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Exposes the three key constants through getters; the constructor that takes a marker just
     * calls the no-argument one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final String getKeyAll() {
            return PlayerAreaDialog.keyAll();
        }

        public final String getKeyOverseas() {
            return PlayerAreaDialog.keyOverseas();
        }

        public final String getKeyTaiwan() {
            return PlayerAreaDialog.keyTaiwan();
        }

        public Companion() {
        }
    }
}
