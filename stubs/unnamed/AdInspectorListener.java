// Stand-in for the next-gen Google Mobile Ads SDK's ad inspector listener (not served).
package unnamed;

public interface AdInspectorListener {
    /** Called when the inspector closes; the message is null unless it failed to open. */
    void onAdInspectorClosed(String errorMessage);
}
