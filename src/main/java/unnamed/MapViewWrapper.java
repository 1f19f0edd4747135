/*
 * Defers building a map view until a vm3 arrives through createDelegate, and queues any overlays
 * added before then. createDelegate stores the vm3 and calls tryCreateMap. tryCreateMap obtains an
 * IMapViewDelegate from the context and options, wraps it with the container in an rn7, and passes
 * that to the vm3. It then replays the queued overlays in order and empties the queue.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.view.ViewGroup;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.internal.IMapViewDelegate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MapViewWrapper extends j11 {
	public vm3 delegate;
	public final ViewGroup container;
	public final Context context;
	public final GoogleMapOptions options;
	public final List<bn3> pendingOverlays = new ArrayList();

	public MapViewWrapper(ViewGroup container, Context context, GoogleMapOptions options) {
		this.container = container;
		this.context = context;
		this.options = options;
	}

	public final void addOverlay(bn3 overlay) {
		// When this.a() is non-null the overlay goes to it at once; otherwise it waits in
		// pendingOverlays for tryCreateMap.
		if (this.a() != null) {
			((rn7) this.a()).a(overlay);
		} else {
			this.pendingOverlays.add(overlay);
		}

	}


	public final void tryCreateMap() {
		// Does nothing before createDelegate has stored a vm3, or while this.a() is non-null.
		if (this.delegate != null && this.a() == null) {
			try {
				Context context = this.context;
				MapsInitializer.initialize(context);
				IMapViewDelegate mapViewDelegate = pw7.a(context, null)
						.k0(ObjectWrapper.wrap(this.context), this.options);
				if (mapViewDelegate != null) {
					vm3 listener = this.delegate;
					listener.a(new rn7(this.container, mapViewDelegate));
					List pending = this.pendingOverlays;
					Iterator iterator = pending.iterator();

					while (iterator.hasNext()) {
						bn3 overlay = (bn3) iterator.next();
						((rn7) this.a()).a(overlay);
					}

					// Cleared only after every queued overlay has been passed on, so none is
					// replayed twice. If creation throws or yields null, the queue is kept for a
					// later call.
					this.pendingOverlays.clear();
					return;
				}
			} catch (RemoteException e) {
				nn7.a((e));
			} catch (GooglePlayServicesNotAvailableException ignored) {
			}

		}
	}

	@Override
	public final void createDelegate(vm3 delegate) {
		this.delegate = delegate;
		this.tryCreateMap();
	}
}
