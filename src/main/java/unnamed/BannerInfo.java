package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The member page's banner list ({"data": [...]}), from either banner source. */
public class BannerInfo {
    private List<BannerItem> data = new ArrayList<>();

    public List<BannerItem> getData() {
        return data;
    }

    public void setData(List<BannerItem> data) {
        this.data = data;
    }
}
