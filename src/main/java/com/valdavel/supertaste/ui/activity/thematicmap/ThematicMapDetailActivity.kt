/*
 * Shows one thematic map: a map of recommended stores, a horizontal pager of store cards and, when
 * the map has more than one day, a day picker. The map item comes from the intent, and its code
 * drives a detail load in ThematicMapDetailViewModel. The first day's recommendations fill the day
 * list, and choosing a day pushes its stores both to the pager and to the view model, whose marker
 * list is drawn on the map once it is ready. The pager and the markers stay in step through
 * selectedIndex, so that swiping a card highlights its marker and tapping a marker scrolls to its
 * card.
 */
package com.valdavel.supertaste.ui.activity.thematicmap

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.valdavel.supertaste.ui.activity.info.InfoCardContentActivity
import unnamed.AnalyticsEvents
import unnamed.CouponStubBinding
import unnamed.DayStubBinding
import unnamed.DimensionUtils
import unnamed.ItemAnimatorConfig
import unnamed.JsonMapper
import unnamed.MapItem
import unnamed.MarkerIconFactory
import unnamed.MarkerLabelView
import unnamed.Resource
import unnamed.ResourceStatus
import unnamed.StoreInfo
import unnamed.ThematicMapStoreAdapter
import unnamed.ThematicMapDayData
import unnamed.ThematicMapDetailBinding
import unnamed.ThematicMapDetailRecommendation
import unnamed.ThematicMapDetailViewModel
import unnamed.ThematicMapListArgs
import unnamed.TopicDayAdapter
import unnamed.applyItemAnimator

class ThematicMapDetailActivity : AppCompatActivity(), OnMapReadyCallback {
    
    companion object {
        /**
         * Stores the map item under the same extra key that readIntentData reads back, so both
         * must change together.
         */
        fun createIntent(context: Context, mapData: MapItem): Intent {
            return Intent(context, ThematicMapDetailActivity::class.java).apply {
                putExtra("arg_thematic_map_data_bean", mapData)
            }
        }
    }
    
    private lateinit var binding: ThematicMapDetailBinding
    private lateinit var thematicMapDataBean: MapItem
    private lateinit var thematicMapDayAdapter: TopicDayAdapter
    private lateinit var thematicMapStoreInfoAdapter: ThematicMapStoreAdapter
    private val viewModel by viewModels<ThematicMapDetailViewModel>()
    private lateinit var googleMap: GoogleMap
    /**
     * Each added marker paired with its store, in the order of the store list, skipping stores
     * whose addMarker returned null; pager positions index into this list.
     */
    private val markers = mutableListOf<Pair<Marker, StoreInfo>>()
    /**
     * Index in markers of the highlighted marker, or -1 when none is highlighted.
     */
    private var selectedIndex = -1
    
    private val markerIconFactory by lazy { createMarkerIconFactory() }
    /**
     * Created on first use, which also creates markerIconFactory and attaches this single label
     * view to it; every icon is rendered from this shared view, so its text and selected state
     * must be set right before each createIcon call.
     */
    private val markerView by lazy { createMarkerView() }
    
    private fun createMarkerIconFactory(): MarkerIconFactory {
        val iconFactory = MarkerIconFactory(this)
        iconFactory.setDefaultIcon(ColorDrawable(Color.TRANSPARENT))
        return iconFactory
    }
    
    private fun createMarkerView(): MarkerLabelView {
        val labelView = MarkerLabelView(this)
        markerIconFactory.setMarkerView(labelView)
        return labelView
    }
    
    /**
     * Only the first element of the loaded list is used; dayCount is the number of its
     * recommendations, so a list holding one day entry with three recommendations yields a
     * dayCount of 3.
     */
    private fun onDetailLoaded(resource: Resource<List<ThematicMapDayData>>) {
        binding.resource = resource
        val firstDay = resource.data?.getOrNull(0)
        val dayCount = firstDay?.recommendations?.size ?: 0
        binding.dayCount = dayCount
        
        if (resource.status == ResourceStatus.SUCCESS && firstDay != null) {
            binding.mapView.visibility = View.VISIBLE
            binding.contentContainer.visibility = View.VISIBLE
            binding.dayData = firstDay
            
            // Keep the city and district of the loaded map
            thematicMapDataBean = thematicMapDataBean.copy(
                city = firstDay.city,
                district = firstDay.district
            )
            binding.mapItem = thematicMapDataBean
            
            // The day picker appears only when there are at least two days; otherwise
            // thematicMapDayAdapter stays uninitialized, which onDaySelected has to check.
            if (dayCount > 1) {
                binding.dayList.visibility = View.VISIBLE
                binding.dayList.layoutManager =
                    LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                thematicMapDayAdapter = TopicDayAdapter { index ->
                    onDayClickIndex(firstDay, index)
                }
                binding.dayList.adapter = thematicMapDayAdapter
                
                binding.dayList.applyItemAnimator(ItemAnimatorConfig.HORIZONTAL)
                thematicMapDayAdapter.submitList(firstDay.recommendations.map { it.day })
            } else {
                binding.dayList.visibility = View.GONE
            }
            
            // Select the first day
            firstDay.recommendations.firstOrNull()?.let {
                viewModel.selectDay(it)
            }
        } else {
            // INVISIBLE keeps the map's layout space, while GONE removes the content.
            binding.mapView.visibility = View.INVISIBLE
            binding.contentContainer.visibility = View.GONE
        }
    }
    
    /**
     * Runs for each emission of the selected day; it relies on setupViewPager having already
     * created thematicMapStoreInfoAdapter, and it gives the same store list to the pager and to
     * the view model so that card positions and marker indexes match.
     */
    private fun onDaySelected(item: ThematicMapDetailRecommendation) {
        if (::thematicMapDayAdapter.isInitialized) {
            thematicMapDayAdapter.setSelectedDay(item.day)
        }
        binding.detail = item
        thematicMapStoreInfoAdapter.submitList(item.recommendedStore)
        viewModel.updateStores(item.recommendedStore)
    }
    
    private fun onDayItemClicked(
        mapDayData: ThematicMapDayData,
        position: Int
    ) {
        // A tapped position outside the recommendations is ignored.
        val recommendation = mapDayData.recommendations.getOrNull(position) ?: return
        viewModel.selectDay(recommendation)
    }
    
    /**
     * Binds the stub only after it is inflated, because the retry button does not exist before
     * then.
     */
    private fun onDayStubInflated(view: View) {
        val binding = DataBindingUtil.bind<DayStubBinding>(view)
        binding?.retryButton?.setOnClickListener { onEmptyRetryClick(it) }
    }
    
    private fun onInfoStubInflated(view: View) {
        val binding = DataBindingUtil.bind<CouponStubBinding>(view)
        binding?.retryButton?.setOnClickListener { onErrorRetryClick(it) }
    }
    
    private fun onEmptyRetryClick(view: View) {
        viewModel.reload()
    }
    
    private fun onErrorRetryClick(view: View) {
        viewModel.reload()
    }
    
    // 延遲追蹤頁面顯示
    private fun trackPageViewDelayed() {
        val title = thematicMapDataBean.title
        val trackingTitle = "${title}_${thematicMapDataBean.code}_主題地圖內頁"
        AnalyticsEvents.trackScreenView(trackingTitle, "Map Detail Page")
    }
    
    private fun onBackClick(view: View) {
        finish()
    }
    
    private fun readIntentData() {
        // If the extra is missing the activity finishes; everything that reads thematicMapDataBean
        // needs this to have set it first.
        val mapData = intent.getParcelableExtra<MapItem>("arg_thematic_map_data_bean")
        if (mapData == null) {
            finish()
            return
        }
        thematicMapDataBean = mapData
        binding.mapItem = thematicMapDataBean
    }
    
    private fun observeViewModel() {
        viewModel.getDetailState().observe(this) { resource -> onDetailLoaded(resource) }
        viewModel.getSelectedDay().observe(this) { day -> onDaySelected(day) }
        // The load starts only after both observers are attached.
        viewModel.loadDetail(thematicMapDataBean.code)
    }
    
    private fun onDayClickIndex(dayData: ThematicMapDayData, index: Int) {
        onDayItemClicked(dayData, index)
    }
    
    private fun setupViewPager() {
        binding.backButton.setOnClickListener { onBackClick(it) }
        binding.moreButton.setOnClickListener { onMoreClick(it) }
        val vp = binding.storePager
        // The transformer adds 16 dp between pages, and keeping 3 pages offscreen lets
        // neighbouring cards be built ahead of time.
        vp.setPageTransformer(MarginPageTransformer(DimensionUtils.dpToPx(16).toInt()))
        vp.offscreenPageLimit = 3
        thematicMapStoreInfoAdapter = ThematicMapStoreAdapter { sc ->
            onStoreClicked(sc)
        }
        vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val lp = vp.layoutParams as ViewGroup.MarginLayoutParams
                // The side margins let the neighbouring card peek in: the first page gets 16 dp
                // left and 42 dp right, the last page gets 42 and 16, and middle pages get 29 on
                // each side. A single card is both first and last, and the first branch wins.
                if (position == 0) {
                    (vp.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                        DimensionUtils.dpToPx(
                            16
                        ).toInt(), 0, DimensionUtils.dpToPx(42).toInt(), 0
                    )
                    vp.layoutParams = vp.layoutParams
                } else if (position == thematicMapStoreInfoAdapter.itemCount - 1) {
                    lp.setMargins(
                        DimensionUtils.dpToPx(42).toInt(),
                        0,
                        DimensionUtils.dpToPx(16).toInt(),
                        0
                    )
                } else {
                    lp.setMargins(
                        DimensionUtils.dpToPx(29).toInt(),
                        0,
                        DimensionUtils.dpToPx(29).toInt(),
                        0
                    )
                }
                vp.layoutParams = lp
                // Skipped when a marker tap already set selectedIndex to this position, so the
                // marker is not restyled twice. Before the map has drawn any markers, getOrNull
                // returns null and the camera is not touched.
                if (position != selectedIndex) {
                    selectMarker(position)
                    
                    val marker = markers.getOrNull(position)?.first?.position
                    marker?.let {
                        val update = CameraUpdateFactory.newLatLng(marker)
                        googleMap.animateCamera(update)
                    }
                }
            }
        })
        vp.adapter = thematicMapStoreInfoAdapter
        setupStubListeners()
    }
    
    private fun onStoreClicked(sc: StoreInfo) {
        val title = sc.name
        val id = sc.id
        // The log title is built as storeName_storeId_mapTitle_suffix.
        val logTitle = "${title}_${id}_${thematicMapDataBean.title}_主題地圖內頁"
        AnalyticsEvents.tracker.logEvent("click_store", "map_detail_store", logTitle)
        startActivity(
            Intent(this, InfoCardContentActivity::class.java)
                .putExtra("item", JsonMapper.toJson(sc))
        )
    }
    
    private fun setupStubListeners() {
        binding.stubs.dayStub.setOnInflateListener { _, v -> onDayStubInflated(v) }
        binding.stubs.infoStub.setOnInflateListener { _, v -> onInfoStubInflated(v) }
    }
    
    /**
     * Returning false keeps the Google Maps default marker-click behaviour. Taps on unknown
     * markers or on the marker that is already selected are not logged.
     */
    private fun onMarkerClick(marker: Marker): Boolean {
        val index = markers.indexOfFirst { it.first == marker }
        if (index == -1 || index == selectedIndex) return false
        
        val store = marker.tag as? StoreInfo ?: return false
        // 追蹤地圖標記點擊
        val title = thematicMapDataBean.title
        val logTitle = "${title}_${thematicMapDataBean.code}_${store.name}_主題地圖內頁"
        AnalyticsEvents.tracker.logEvent("click_map", "map_detail_iconstore", logTitle)
        
        selectMarker(index)
        
        // Update viewpager to index with clicked marker
        binding.storePager.setCurrentItem(index, true)
        
        return false
    }
    
    private fun onMoreClick(view: View) {
        // 追蹤看更多按鈕點擊
        val title = thematicMapDataBean.title
        val logTitle = "${title}_${thematicMapDataBean.code}_看更多_主題地圖內頁"
        AnalyticsEvents.tracker.logEvent("click_map", "map_detail_more", logTitle)
        
        // Open ThematicMapListActivity with city and district parameters
        val args = ThematicMapListArgs(
            city = thematicMapDataBean.city,
            district = thematicMapDataBean.district
        )
        startActivity(
            ThematicMapListActivity.Companion.createIntent(
                this,
                args,
                false
            )
        )
    }
    
    private fun observeMarkers() {
        // Started only from onMapReady, so drawMarkers never runs before googleMap is assigned.
        viewModel.getMarkers().observe(this) { stores -> drawMarkers(stores) }
    }
    
    private fun drawMarkers(stores: List<StoreInfo>) {
        val map = googleMap
        // Clearing the list and resetting selectedIndex makes the indexes start over for the new
        // store list.
        markers.clear()
        selectedIndex = -1
        
        val markerOptions = mutableListOf<MarkerOptions>()
        // The first store whose marker is actually added becomes the selected one at index 0. All
        // other markers are drawn unselected with alpha 0, so only the selected marker is visible.
        var shouldSelect = true
        
        stores.forEach { store ->
            markerView.text = store.name
            markerView.isMarkerSelected = shouldSelect
            
            val bitmap = markerIconFactory.createIcon()
            val iconBottomRatio = markerView.iconBottomRatio
            val mapPin = MarkerOptions()
                .position(LatLng(store.lat.toDoubleOrNull() ?: 0.0, store.lng.toDoubleOrNull() ?: 0.0))
                .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                .anchor(0.5f, iconBottomRatio)
                .alpha(if (shouldSelect) 1f else 0f)
            
            val marker = map.addMarker(mapPin)
            marker?.let {
                it.tag = store
                markers.add(it to store)
                
                if (shouldSelect) {
                    selectedIndex = 0
                    shouldSelect = false
                }
            }
            
            markerOptions.add(mapPin)
        }
        
        // Set camera position to show all markers
        if (markerOptions.isEmpty()) return
        val builder = LatLngBounds.Builder()
        for (marker in markerOptions) {
            builder.include(marker.position)
        }
        val bounds = builder.build()
        
        // The padding is 20% of the screen width, e.g. 216 px on a screen 1080 px wide, applied on
        // every side of the bounds.
        val margin = (resources.displayMetrics.widthPixels * 0.2).toInt()
        val move = CameraUpdateFactory.newLatLngBounds(bounds, margin)
        map.moveCamera(move)
    }
    
    /**
     * The new marker is rendered before the previous one because both renders reuse markerView. If
     * position equals selectedIndex, the second block would redraw the same marker unselected and
     * hide it, which is why both callers check this first.
     */
    private fun selectMarker(position: Int) {
        val (storeMarker, store) = markers.getOrNull(position) ?: return
        
        markerView.text = store.name
        markerView.isMarkerSelected = true
        storeMarker.setIcon(BitmapDescriptorFactory.fromBitmap(markerIconFactory.createIcon()))
        storeMarker.setAnchor(0.5f, markerView.iconBottomRatio)
        storeMarker.alpha = 1f
        
        // When selectedIndex is -1, getOrNull returns null and nothing is reset.
        val selectedMarker = markers.getOrNull(selectedIndex)
        if (selectedMarker != null) {
            val (previousMarker, previousStore) = selectedMarker
            markerView.text = previousStore.name
            markerView.isMarkerSelected = false
            previousMarker.setIcon(BitmapDescriptorFactory.fromBitmap(markerIconFactory.createIcon()))
            previousMarker.setAnchor(0.5f, markerView.iconBottomRatio)
            previousMarker.alpha = 0f
        }
        
        selectedIndex = position
    }
    
    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        // Assigning googleMap here is what makes the pager's camera moves and drawMarkers usable.
        map.uiSettings.isZoomControlsEnabled = false
        map.setOnMarkerClickListener { marker -> onMarkerClick(marker) }
        observeMarkers()
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ThematicMapDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before the analytics lines below, which read thematicMapDataBean.
        readIntentData()
        
        // 追蹤頁面顯示事件
        val title = "${thematicMapDataBean.title}_${thematicMapDataBean.code}_主題地圖內頁"
        AnalyticsEvents.tracker.logEvent("show_screen", "Map Detail Page", title)
        
        // 延遲追蹤畫面瀏覽事件
        Handler(Looper.getMainLooper()).postDelayed({
            // Runs 500 ms after onCreate on the main thread.
            trackPageViewDelayed()
        }, 500)
        
        // 追蹤主題地圖詳情頁瀏覽
        AnalyticsEvents.tracker.trackPageView()
        
        val mapView = binding.mapView
        // MapView needs each activity lifecycle call forwarded to it. This method and the
        // overrides below pass onCreate, start, resume, pause, stop, destroy, low memory and state
        // saving through to it.
        mapView.onCreate(savedInstanceState)
        mapView.getMapAsync(this)
        // The pager setup must come before observeViewModel, because onDaySelected uses the store
        // adapter created there.
        setupViewPager()
        observeViewModel()
    }
    
    override fun onDestroy() {
        binding.mapView.onDestroy()
        super.onDestroy()
    }
    
    override fun onLowMemory() {
        binding.mapView.onLowMemory()
        super.onLowMemory()
    }
    
    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }
    
    override fun onStop() {
        binding.mapView.onStop()
        super.onStop()
    }
    
    override fun onPause() {
        binding.mapView.onPause()
        super.onPause()
    }
    
    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }
    
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }
}
