/*
 * Callback that receives the start and end of a changed range as two ints.
 */
package unnamed;

public interface OnRangeChangeListener {
    void onRangeChanged(int start, int end);
}
