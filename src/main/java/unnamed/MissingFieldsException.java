package unnamed;

import java.util.List;

/**
 * Thrown when attempting to build a Message that is missing required fields.
 */
public class MissingFieldsException extends RuntimeException {
  private static final long serialVersionUID = -7466929953374883507L;

  public final List<String> fields;

  public MissingFieldsException(ProtoMessage message) {
    super("Message was missing required fields.  (Lite runtime could not determine which fields "
        + "were missing).");
    // This constructor always leaves fields null, so callers cannot list which fields were
    // missing.
    fields = null;
  }

  public MessageParseException toProtocolException() {
    // Only the message carries over to the new exception.
    return new MessageParseException(getMessage());
  }

}
