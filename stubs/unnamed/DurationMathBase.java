// Stand-in for the kotlin.time facade part that DurationMath extends (internal in the served
// kotlin-stdlib): declares no members.
package unnamed;

public abstract class DurationMathBase {
}
