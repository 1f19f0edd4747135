package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/** The home screen's pages: one feed (IndexFragment) a category tab, titled by the tab. */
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
        return IndexFragment.newInstance(tabs.get(position));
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
