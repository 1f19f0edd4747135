/*
 * Abstract data-binding class for a card layout. It keeps the image view and RelativeLayout
 * container that the concrete binding passes to the constructor. It also holds a title variable
 * that the subclass sets through setTitle.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBinding2 extends ViewDataBinding
{
	abstract public void setTitle ( String title);

	public ItemCardBinding2 (@Nullable Object component, @NonNull View root, int localFieldCount, ImageView imageView, RelativeLayout container)
	{
		super(component, root, localFieldCount);

		this.imageView = imageView;
		this.container = container;
	}
	
	public String title;
	
	public final ImageView imageView;
	public final RelativeLayout container;
	
}
