package unnamed;

/** An ad of a content answer's "ad" list; the app reads nothing of it. */
public class AdItem {
}
