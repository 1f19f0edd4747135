/*
 * BaseValue subclass whose equals also requires the other object to be a StrictValueKey; it keeps
 * BaseValue's hash.
 */
package unnamed;

public final class StrictValueKey extends BaseValue
{
	@Override
	public boolean equals (final Object obj)
	{
		return obj instanceof StrictValueKey && super.equals(obj);
	}
	
	@Override
	public int hashCode()
	{
		return super.hashCode();
	}
}
