// Stand-in for the next-gen Google Mobile Ads SDK's error for an ad that failed to show (not served).
package unnamed;

public class ShowError {
    private final int code;
    private final String message;

    public ShowError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
