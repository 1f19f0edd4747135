package unnamed;

/** Work tied to an activity's life (a subscription, a request) that the activity ends in onDestroy. */
public interface ActivityDisposable {
    void dispose();
}
