package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen's pages, one a category tab, titled by the tab; the category's layout picks the
 * page: 1 a category feed, 2 the talents, 3 the players, any other the home index.
 */
public class HomePagerAdapter extends FragmentPagerAdapter {
    private final List<CategoryInfo> tabs;

    @SuppressWarnings("deprecation")
    public HomePagerAdapter(FragmentManager fragmentManager, List<CategoryInfo> tabs) {
        super(fragmentManager);
        this.tabs = new ArrayList<>(tabs);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        CategoryInfo tab = tabs.get(position);
        switch (tab.getLayout()) {
            case 1:
                return CategoryFeedFragment.newInstance(tab);
            case 2:
                return TalentFragment.newInstance(tab);
            case 3:
                return SearchFragment.newInstance(tab);
            default:
                return IndexFragment.newInstance(tab);
        }
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).getTitle();
    }
}
