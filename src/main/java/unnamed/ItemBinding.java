/*
 * Abstract data-binding class for a layout bound to a TrackItem view model. The constructor only
 * forwards to ViewDataBinding, and the concrete binding implements setViewModel.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding
{
	public ItemBinding( @Nullable Object bindingComponent, @NonNull View view, int localFieldCount)
	{
		super(bindingComponent, view, localFieldCount);
	}

	public abstract void setViewModel( @Nullable TrackItem viewModel);

	public TrackItem viewModel;
}
