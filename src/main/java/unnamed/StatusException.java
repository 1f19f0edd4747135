package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Exception carrying a {@link Status}; the message is the status code followed by the status message.
 */
public class StatusException extends Exception {
  public final Status status;

  public StatusException(Status status) {
    // When getStatusMessage() is null the message ends with ": " and nothing after it.
    super(status.getStatusCode() + ": " + (status.getStatusMessage() != null ? status.getStatusMessage() : ""));
    this.status = status;
  }

  public Status getStatus() {
    return this.status;
  }

  public int getStatusCode() {
    return status.getStatusCode();
  }
}
