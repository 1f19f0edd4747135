/*
 * Immutable wrapper around a SessionSettings that rejects null at construction through getClass.
 */
package unnamed;

public final class SettingsWrapper
{
	public final SessionSettings delegate;

	public SettingsWrapper(SessionSettings delegate)
	{
		delegate.getClass();
		this.delegate = delegate;
	}

	public final SessionSettings getDelegate()
	{
		return delegate;
	}
}
