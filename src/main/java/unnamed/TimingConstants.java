/*
 * Holds two mutable, process-wide static timestamps, both starting at -1.
 */
package unnamed;

public abstract class TimingConstants {
  public static long startTime = -1;
  public static long endTime = -1;
}
