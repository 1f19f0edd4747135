// Stand-in for an SDK log tag (obfuscated, not served).
package unnamed;

public class LogTag {
    private final String tag;

    public LogTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
