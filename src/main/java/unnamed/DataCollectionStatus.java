/*
 * Value object that pairs the performance and crashlytics collection settings with a session
 * sampling rate. It defines equals, hashCode and toString over all three fields.
 */
package unnamed;

public final class DataCollectionStatus
{
	public final DataCollectionSetting performance;
	public final DataCollectionSetting crashlytics;
	public final double sessionSamplingRate;

	public DataCollectionStatus(DataCollectionSetting performance, DataCollectionSetting crashlytics, double sessionSamplingRate)
	{
		// Both settings are rejected early when null, because hashCode and toString would
		// otherwise fail later.
		performance.getClass();
		crashlytics.getClass();
		this.performance = performance;
		this.crashlytics = crashlytics;
		this.sessionSamplingRate = sessionSamplingRate;
	}

	public final DataCollectionSetting getCrashlytics()
	{
		return crashlytics;
	}

	public final DataCollectionSetting getPerformance()
	{
		return performance;
	}

	public final double getSessionSamplingRate()
	{
		return sessionSamplingRate;
	}

	public boolean equals( Object other)
	{
		if (this != other)
		{
			if (!(other instanceof DataCollectionStatus))
			{
				return false;
			} else
			{
				DataCollectionStatus that = (DataCollectionStatus) other;
				// The two settings are compared with != rather than equals, so only the same
				// instances match.
				if (performance != that.performance)
				{
					return false;
				} else if (crashlytics != that.crashlytics)
				{
					return false;
				} else
				{
					// Double.compare counts NaN as equal to NaN and 0.0 as different from -0.0,
					// which keeps equals consistent with Double.hashCode.
					return Double.compare(sessionSamplingRate, that.sessionSamplingRate) == 0;
				}
			}
		} else
		{
			return true;
		}
	}

	public int hashCode()
	{
		int result = performance.hashCode();
		// The result is (p*31 + c)*31 + d, so every field changes the hash and field order
		// matters.
		result = (result * 31 + crashlytics.hashCode()) * 31 + Double.hashCode(sessionSamplingRate);
		return result;
	}

	public String toString()
	{
		return "DataCollectionStatus(performance=" + performance + ", crashlytics=" + crashlytics + ", sessionSamplingRate=" + sessionSamplingRate + ")";
	}
}
