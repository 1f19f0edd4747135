// Stand-in for the next-gen Google Mobile Ads SDK's full-screen ad event callback (not served): each event does nothing
// unless overridden.
package unnamed;

public interface AdEventCallback {
    default void onAdShowed() {
    }

    default void onAdDismissed() {
    }

    default void onAdFailedToShow(ShowError error) {
    }

    default void onAdClicked() {
    }
}
