/*
 * Validation helpers. checkState and checkArgument pass a failure message to FileLog or UploadLog
 * instead of throwing themselves. checkNotNullParam throws NullPointerException on null, and
 * checkNotNullMessage hands null to ThrowHelper.raise.
 */
package unnamed;

public abstract class Preconditions2
{
	public static void checkState(boolean condition, String message)
	{
		if (!condition)
		{
			FileLog.log(message);
		}

	}

	public static Object checkNotNullParam(Object value)
	{
		value.getClass();
		return value;
	}

	public static Object checkNotNullMessage(Object value, String message)
	{
		if (value != null)
		{
			return value;
		} else
		{
			ThrowHelper.raise(message);
			return null;
		}
	}
	public static void checkArgument(boolean value, String message)
	{
		if (!value)
		{
			UploadLog.log(message);
		}

	}
}
