// Stand-in for the Pangle SDK's cached video description (obfuscated, not served): its cache key and the
// path of the cached file.
package unnamed;

public class MediaSourceInfo {
    private final String key;
    private final String path;

    public MediaSourceInfo(String key, String path) {
        this.key = key;
        this.path = path;
    }

    public String getKey() {
        return key;
    }

    public String getPath() {
        return path;
    }
}
