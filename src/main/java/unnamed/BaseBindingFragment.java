package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

/** BaseFragment under the name the home index list uses. */
public abstract class BaseBindingFragment<B extends ViewDataBinding, V extends ViewModel> extends BaseFragment<B, V> {
}
