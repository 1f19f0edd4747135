package unnamed;

/** Dedicated class for creating error messages. */
public final class Errors {

  /**
   * Always throws; the message is the prefix followed by String.valueOf(value), so null becomes
   * "null".
   */
  public static void throwWithMessage(String message, Object value) {
    throw new RuntimeException(new StringBuilder(message).append(value).toString());
  }
}
