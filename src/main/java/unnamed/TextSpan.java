/*
 * Holds a text span as mutable start and end offsets plus optional text.
 */
package unnamed;

public class TextSpan {
  public int start;
  public int end;
  public String text;

  public TextSpan(int start, int end, String text) {
    this.start = start;
    this.end = end;
    this.text = text;
  }

  public String getText() {
    return text;
  }

  public int getStart() {
    return start;
  }

  public void setText(String text) {
    this.text = text;
  }

  public int getEnd() {
    return end;
  }

  /**
   * Leaves text null; setText can fill it later.
   */
  public TextSpan(int start, int end) {
    this.start = start;
    this.end = end;
  }
}
