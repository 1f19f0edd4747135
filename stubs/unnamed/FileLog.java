// Stand-in for an outlined throw helper the copies share (obfuscated, not served); Cronet's copy
// (UploadProviders) throws IllegalArgumentException here.
package unnamed;

public final class FileLog {
    private FileLog() {
    }

    public static void log(String message) {
        throw new IllegalArgumentException(message);
    }
}
