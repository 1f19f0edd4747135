/*
 * Empty marker type that implements Tag and carries no state or behavior.
 */
package unnamed;

public final class ExtraMarker implements Tag
{
}
