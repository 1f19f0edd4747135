/*
 * Builds bottom-sheet dialogs for choosing a store filter and reports each choice through a
 * callback supplied by the caller. showFilterDialog offers discount, date and close buttons. Each
 * button dismisses the sheet, and the first two then report (true, "優惠") or (false, "日期").
 * loadStores fetches the Taiwan regions and shows either a three-column grid of cities or a toast
 * on failure. The grid reports a tapped AreaPlace with its name. The location entry asks
 * LocationFetcher for a position and later reports a NearbyPlace labelled "附近店家".
 */
package unnamed

import android.graphics.Color
import android.location.Location
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.recyclerview.widget.GridLayoutManager
import kotlinx.coroutines.launch

/**
 * Holds no state; every call builds a new dialog and binding.
 */
object StoreFilterDialogs {
    /**
     * onFilterChanged receives a value and a label. The value is true for discount, false for
     * date, an AreaPlace for an area, or a NearbyPlace.
     */
    fun showFilterDialog(fragment: Fragment, onFilterChanged: (Boolean, String) -> Unit) {
        // requireContext throws IllegalStateException if the fragment is not attached.
        val dialog = BottomSheetDialog(fragment.requireContext())
        val bindingFilterDialog = FilterDialogBinding.inflate(fragment.layoutInflater)
        dialog.setContentView(bindingFilterDialog.root)
        bindingFilterDialog.dateButton.setOnClickListener { selectDate(dialog, onFilterChanged, it) }
        bindingFilterDialog.confirmButton.setOnClickListener { confirmDiscountFilter(dialog, onFilterChanged, it) }
        bindingFilterDialog.closeButton.setOnClickListener { dismissSheet(dialog, it) }
        // The sheet is shown before its parent's background is made transparent; the safe cast
        // skips that step if the parent is not a View.
        dialog.show()
        (bindingFilterDialog.root.parent as? View)?.setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Dismisses first and then reports true with the label 優惠, so the callback runs with the sheet
     * already closing.
     */
    fun confirmDiscountFilter(dialog: BottomSheetDialog, onFilterChanged: (Boolean, String) -> Unit, view: View) {
        dialog.dismiss()
        onFilterChanged.invoke(true, "優惠")
    }

    /**
     * Same order as the discount button, but reports false with the label 日期.
     */
    fun selectDate(dialog: BottomSheetDialog, onFilterChanged: (Boolean, String) -> Unit, view: View) {
        dialog.dismiss()
        onFilterChanged.invoke(false, "日期")
    }

    fun dismissSheet(dialog: BottomSheetDialog, view: View) {
        dialog.dismiss()
    }

    fun loadStores(fragment: Fragment, useLocation: Boolean, filterSelection: SearchPlace, onFilterChanged: (SearchPlace, String) -> Unit) {
        // Runs on the view's lifecycle scope, so the fetch is cancelled if the fragment's view is
        // destroyed first; viewLifecycleOwner throws if there is no view.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            // A new repository is built on each call, and the !! throws if apiServiceV2 is null.
            val repository = SearchRepository(ApiClientProvider.getInstance().apiServiceV2!!)
            val result = repository.fetchTaiwanRegions()
            // Exactly one of onSuccess and onFailure runs for a given Result.
            result.onSuccess { showStoreSheet(fragment, it, useLocation, filterSelection, onFilterChanged) }
            result.onFailure { Toast.makeText(fragment.requireContext(), ThrowableMapper.toLoadMoreError(it), Toast.LENGTH_SHORT).show() }
        }
    }

    fun showStoreSheet(fragment: Fragment, cities: List<SearchPlace.AreaPlace>, useLocation: Boolean, filterSelection: SearchPlace, onFilterChanged: (SearchPlace, String) -> Unit) {
        val dialog = BottomSheetDialog(fragment.requireContext())
        val bindingStoreList = StoreListBinding.inflate(fragment.layoutInflater)
        dialog.setContentView(bindingStoreList.root)
        // The sheet takes 75% of the screen height, truncated to whole pixels; for example, 2400
        // px gives 1800 px.
        bindingStoreList.root.layoutParams.height = (fragment.resources.displayMetrics.heightPixels * 0.75f).toInt()
        // The cities in the order of the region list. With no cities, the grid is empty.
        val displayItems = cities
        bindingStoreList.recyclerView.layoutManager = GridLayoutManager(fragment.requireContext(), 3)
        // useLocation and filterSelection are passed to the adapter unchanged.
        bindingStoreList.recyclerView.adapter = StoreFilterAdapter(
            items = displayItems,
            useCurrentLocation = useLocation,
            selectedFilter = filterSelection,
            onItemClick = { selectedPlace -> onStoreItemSelected(onFilterChanged, dialog, selectedPlace) },
            onLocationClick = { openLocationAndDismiss(fragment, onFilterChanged, dialog) }
        )
        bindingStoreList.closeButton.setOnClickListener { dismissSheetFromButton(dialog, it) }
        dialog.show()
        (bindingStoreList.root.parent as? View)?.let {
            it.setBackgroundColor(Color.TRANSPARENT)
            // Forcing the expanded state shows the full 75% height at once instead of the
            // collapsed peek height.
            BottomSheetBehavior.from(it).setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

    /**
     * Reports the place before dismissing; a null name is sent as an empty string.
     */
    fun onStoreItemSelected(onFilterChanged: (SearchPlace, String) -> Unit, dialog: BottomSheetDialog, selectedPlace: SearchPlace.AreaPlace) {
        onFilterChanged.invoke(selectedPlace, selectedPlace.name ?: "")
        dialog.dismiss()
    }

    fun dismissSheetFromButton(dialog: BottomSheetDialog, view: View) {
        dialog.dismiss()
    }

    fun openLocationAndDismiss(fragment: Fragment, onFilterChanged: (SearchPlace, String) -> Unit, dialog: BottomSheetDialog) {
        // The location arrives later through the LocationFetcher callback, so the sheet can close
        // before the filter changes.
        requestNearbyStores(fragment, onFilterChanged)
        dialog.dismiss()
    }

    fun requestNearbyStores(fragment: Fragment, onFilterChanged: (SearchPlace, String) -> Unit) {
        // Each request creates a new LocationFetcher, and the filter changes only when its
        // callback delivers a location.
        LocationFetcher(fragment.requireContext()) { location ->
            notifyNearbyLocation(onFilterChanged, location)
        }.fetch()
    }

    fun notifyNearbyLocation(onFilterChanged: (SearchPlace, String) -> Unit, location: Location) {
        // Only latitude and longitude are copied into the NearbyPlace; the label is always 附近店家.
        onFilterChanged.invoke(SearchPlace.NearbyPlace(location.latitude, location.longitude), "附近店家")
    }
}
