/*
 * Abstract SurfaceView subclass that only passes a Context to the superclass.
 */
package unnamed;

import android.content.Context;
import android.view.SurfaceView;

public abstract class SurfaceViewBase extends SurfaceView {

	public SurfaceViewBase(Context context) {
		super(context);
	}


}
