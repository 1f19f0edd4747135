package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The home screen's category tabs (the menu from api_shared/topmenu_new) and the selected one. */
public final class HomeTabStore {
    private static final HomeTabStore INSTANCE = new HomeTabStore();

    private final List<CategoryInfo> tabs = new ArrayList<>();
    private int selectedIndex;

    private HomeTabStore() {
    }

    public static HomeTabStore getInstance() {
        return INSTANCE;
    }

    public List<CategoryInfo> getTabs() {
        return tabs;
    }

    /** Replaces the tabs; null clears them. */
    public void setTabs(List<CategoryInfo> newTabs) {
        tabs.clear();
        if (newTabs != null) {
            tabs.addAll(newTabs);
        }
    }

    public CategoryInfo getTab(int index) {
        return tabs.get(index);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
