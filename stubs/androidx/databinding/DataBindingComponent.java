// Stand-in for the interface that the data-binding compiler generates per app (no artifact holds
// it): one getter for the instance binding adapters that the app's binding classes call.
package androidx.databinding;

import unnamed.FragmentBindingAdapters;

public interface DataBindingComponent {
    FragmentBindingAdapters getFragmentBindingAdapters();
}
