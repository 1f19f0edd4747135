/*
 * Shortens stack traces longer than maxLength, keeping frames from the top and from the bottom.
 */
package unnamed;

public class StackTraceTruncator implements StackTraceFilter {

  public final int maxLength;

  public StackTraceTruncator(int maxLength) {
    this.maxLength = maxLength;
  }

  @Override
  public StackTraceElement[] filter(StackTraceElement[] stackTrace) {
    if (stackTrace.length <= maxLength) {
      return stackTrace;
    }

    int firstHalf = maxLength / 2;
    // The head gets the extra frame: with maxLength 5, a 10-frame trace keeps frames 0 to 2 and 8
    // to 9.
    int secondHalf = maxLength - firstHalf;

    StackTraceElement[] output = new StackTraceElement[maxLength];

    System.arraycopy(stackTrace, 0, output, 0, secondHalf);
    System.arraycopy(
        stackTrace, stackTrace.length - firstHalf,
        output, secondHalf, firstHalf);

    return output;
  }
}
