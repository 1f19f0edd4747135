// Stand-in for the next-gen Google Mobile Ads SDK's initialization listener (not served).
package unnamed;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
