// Stand-in for an outlined throw helper the copies share (obfuscated, not served); Cronet's copy
// (UploadProviders) throws IllegalStateException here.
package unnamed;

public final class UploadLog {
    private UploadLog() {
    }

    public static void log(String message) {
        throw new IllegalStateException(message);
    }
}
