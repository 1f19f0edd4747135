package unnamed;

/**
* Deadline whose delay doubles with each attempt, up to a maximum.
*/
public final class BackoffTimer {

	public final hv8 clock;
	public int attempts;
	public long deadline;

	/**
	* Creates a new {@link BackoffTimer} with the specified clock.
	*/
	public BackoffTimer(hv8 clock) {
		this.clock = clock;
		// Starting at 1 makes the first deadline use the initial delay without doubling.
		this.attempts = 1;
		this.deadline = computeDeadline();
	}

	/**
	* Returns the time (in milliseconds) when the timer expires.
	*/
	public static long getDeadline(BackoffTimer timer) {
		return timer.deadline;
	}

	/**
	* Counts another attempt and computes the new deadline.
	*/
	public final void advance() {
		this.attempts++;
		this.deadline = computeDeadline();
	}

	/**
	* Returns whether the timer has expired.
	*/
	public final boolean isExpired() {
		return this.clock.d().currentTimeMillis() >= this.deadline;
	}

	public final long computeDeadline() {
		hv8 clock = this.clock;
		cy3.l(clock);
		long delay = ((Long) Constants.initialBackoff.a(null)).longValue();
		long maxDelay = ((Long) Constants.maxBackoff.a(null)).longValue();
		// Attempt 1 uses the initial delay and each later attempt doubles it. With initial 1000
		// and max 5000, attempt 4 gives 8000, capped to 5000.
		for (int i = 1; i < this.attempts; i++) {
			delay += delay;
			// Stopping at the cap keeps large attempt counts from overflowing the long.
			if (delay >= maxDelay) {
				break;
			}
		}
		return clock.d().currentTimeMillis() + Math.min(delay, maxDelay);
	}
}
