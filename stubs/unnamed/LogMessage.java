// Stand-in for an SDK log message (obfuscated, not served).
package unnamed;

public class LogMessage {
    private final String message;

    public LogMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
