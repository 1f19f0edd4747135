package unnamed;

/** The home feed's featured ("perfect") video, shown as an article card. */
public class LabVideo extends ArticleItem {
}
