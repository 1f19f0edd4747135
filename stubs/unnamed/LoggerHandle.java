// Stand-in for the Google Mobile Ads SDK logger's handle (obfuscated, not served): the tag it logs under.
package unnamed;

public final class LoggerHandle {
    public final String tag;

    public LoggerHandle(String tag) {
        this.tag = tag;
    }
}
