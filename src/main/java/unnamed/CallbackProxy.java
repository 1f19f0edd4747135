package unnamed;

import android.util.Log;

import java.util.Objects;

public abstract class CallbackProxy {

	/** The {@link tx} that owns this {@link CallbackProxy}. */
	public final tx owner;

	/** The data handed to {@link #deliverResult}. */
	public Object callbackData;

	/** Whether the data has already been dispatched. */
	public boolean delivered;

	public CallbackProxy(tx owner, Object callbackData) {
		this.owner = Objects.requireNonNull(owner);
		this.callbackData = callbackData;
		this.delivered = false;
	}

	/** Delivers the callback data, if any, then unregisters this proxy. */
	public final void dispatch() {
		Object data;
		// The data is read under the lock, but deliverResult runs outside it, so the callback
		// never holds this lock.
		synchronized (this) {
			data = this.callbackData;
			// Reuse only logs a warning; the data is still delivered.
			if (this.delivered) {
				String text = toString();
				Log.w("GmsClient", new StringBuilder(text.length() + 47).append("Callback proxy ").append(text).append(" being reused. This is not safe.").toString());
			}
		}
		// Null data skips delivery, but the proxy is still marked delivered and unregistered.
		if (data != null) {
			deliverResult(data);
		}
		synchronized (this) {
			this.delivered = true;
		}
		unregister();
	}

	/**
	* Clear the {@code CallbackProxy} data, then remove the proxy from the owner.
	*/
	public final void unregister() {
		// The data is cleared before removal, so a later dispatch finds nothing to deliver.
		clearData();
		tx owner = this.owner;
		// Removal is done under the lock of the owner's collection itself.
		synchronized (owner.zzj()) {
			owner.zzj().remove(this);
		}
	}

	public final void clearData() {
		synchronized (this) {
			this.callbackData = null;
		}
	}

	public abstract void deliverResult(Object result);
}
