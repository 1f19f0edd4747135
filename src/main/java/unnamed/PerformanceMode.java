/*
 * Two-value setting choosing between low-power and high-speed operation.
 */
package unnamed;

public enum PerformanceMode {
    LOW_POWER,

    HIGH_SPEED
}
