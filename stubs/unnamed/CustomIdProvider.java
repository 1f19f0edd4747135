// Stand-in for the next-gen Google Mobile Ads SDK's publisher-provided id source (not served): only the members
// the app calls. No custom id is set here.
package unnamed;

public final class CustomIdProvider {
    private CustomIdProvider() {
    }

    /** The publisher-provided id for requests, or null when none is set. */
    public static String getCustomId() {
        return null;
    }
}
