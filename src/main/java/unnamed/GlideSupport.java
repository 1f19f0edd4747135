/*
 * Gets Glide's request manager for a FragmentActivity, cast to the app's GlideRequests type.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

public abstract class GlideSupport
{
	static public GlideRequests requestManagerFor ( FragmentActivity activity )
	{
		return (GlideRequests) com.bumptech.glide.Glide.with(activity);
	}
}
