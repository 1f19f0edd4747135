package unnamed;

/** Logs that an item was added to the favourites, through the shared analytics tracker. */
public final class CollectLogger {
    private CollectLogger() {
    }

    /** title: the collected item's title; type: its kind ("store", "article"). */
    public static void log(String title, String type) {
        AnalyticsEvents.tracker.track(title, type);
    }
}
