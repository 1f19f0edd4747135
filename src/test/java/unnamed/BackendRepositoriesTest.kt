/*
 * Runs the app's repositories against the local back end started by BackendStandIn, reaching it
 * through the Retrofit services from ApiClientProvider. Before each test startBackend starts the
 * server and initialises the provider, and afterwards signOut clears AuthInterceptor's static
 * token source so a member token from one test is not used in the next. Repositories that return
 * LiveData are awaited by pumping the main looper in awaitSuccess and awaitValue. Coroutine-based
 * ones are called under runBlocking with Dispatchers.Unconfined, so their work starts on the test
 * thread.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.valdavel.supertaste.db.SuperTasteDb
import com.valdavel.supertaste.api.ApiServiceV2
import com.valdavel.supertaste.backend.BackendStandIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The app's repositories get the back-end stand-in's answers through their Retrofit interfaces. */
@RunWith(RobolectricTestRunner::class)
class BackendRepositoriesTest {
    /**
     * Set in startBackend before every test and shared by the coroutine-based repositories.
     */
    private lateinit var api: ApiServiceV2

    @Before
    fun startBackend() {
        BackendStandIn.start(18765)
        // init must run before getInstance, which the next line relies on.
        ApiClientProvider.init(ApplicationProvider.getApplicationContext())
        api = ApiClientProvider.getInstance().getApiServiceV2()
    }

    @After
    fun signOut() {
        // claimWithoutSignInIsRefused depends on this static being null when it runs.
        AuthInterceptor.tokenSource = null
    }

    @Test
    fun menuIsFetchedIntoTheDatabaseAndVersionIsRead() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // An in-memory database, so nothing written here outlives the test.
        val db = Room.inMemoryDatabaseBuilder(context, SuperTasteDb::class.java).allowMainThreadQueries().build()
        // This repository uses getApiService, not the V2 service the other tests use.
        val repository = SuperTasteRepository(AppExecutors.getInstance(), ApiClientProvider.getInstance().getApiService(), db, db.discountDao)
        val menu = awaitSuccess(repository.menuData) as List<*>
        assertEquals(listOf("1", "2", "3", "4", "5"), menu.map { (it as CategoryInfo).id })
        // The fetched menu was also saved: all five items are in the database.
        assertEquals(5, awaitValue(db.discountDao.loadAll())!!.size)
        val version = awaitSuccess(repository.versionData) as RemoteConfig
        assertEquals("3", version.admobInterstitialCount)
        db.close()
    }

    /**
     * Observes until a Resource with status SUCCESS arrives or 10 s pass. Loading or error
     * emissions are overwritten by later ones, and only the last one seen is checked. A
     * non-Resource emission fails the cast.
     */
    private fun awaitSuccess(live: LiveData<*>): Any? {
        var last: Resource<*>? = null
        val observer = Observer<Any?> { last = it as Resource<*> }
        live.observeForever(observer)
        val deadline = System.currentTimeMillis() + 10_000
        while (last?.status != ResourceStatus.SUCCESS && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        // The observer is removed before asserting so it does not keep the LiveData active after
        // the wait.
        live.removeObserver(observer)
        assertEquals(ResourceStatus.SUCCESS, last?.status)
        return last?.data
    }

    /**
     * Waits for the first non-null value and returns null on timeout without failing, so callers
     * must check the result.
     */
    private fun <T> awaitValue(live: LiveData<T>): T? {
        var value: T? = null
        val observer = Observer<T> { value = it }
        live.observeForever(observer)
        val deadline = System.currentTimeMillis() + 10_000
        while (value == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        live.removeObserver(observer)
        return value
    }

    @Test
    fun couponListSecondPageFollowsTheNextLink() = runBlocking {
        val repository = DiscountRepository(api, Dispatchers.Unconfined)
        // All three filters are empty strings.
        val first = repository.fetchCouponList("", "", "").getOrThrow()
        val next = first.links?.next
        assertNotNull(next)
        val second = repository.loadMoreCouponList(next!!).getOrThrow()
        val firstIds = first.data!!.map { it.id }
        val secondIds = second.data!!.map { it.id }
        assertTrue(secondIds.isNotEmpty())
        // The second page must hold coupons that are not on the first, so following the link
        // really advances.
        assertTrue(firstIds.intersect(secondIds.toSet()).isEmpty())
    }

    @Test
    fun storeSearchKeepsOnlyTheChosenCityAndCategory() = runBlocking {
        val repository = SearchRepository(api, Dispatchers.Unconfined)
        // Area 1 with category 2 is expected to match only stores s-2 and s-3.
        val page = repository.searchStores("", SearchPlace.AreaPlace(1, "Taipei"), 2, SearchStoreFilter.Date, false).getOrThrow()
        assertEquals(setOf("s-2", "s-3"), page.items.map { it.id }.toSet())
    }

    @Test
    fun claimedCouponShowsInTheMembersAvailableList() = runBlocking {
        // Every request now carries the access token BackendStandIn issues for member m-1002,
        // until signOut clears it.
        AuthInterceptor.tokenSource = AuthInterceptor.TokenSource { BackendStandIn.accessTokenFor("m-1002") }
        val members = CouponRepository2(api, Dispatchers.Unconfined)
        // Before the claim c-2 is not listed; orEmpty treats missing data as an empty list.
        assertFalse(members.fetchCouponList("available").getOrThrow().data.orEmpty().any { it.id == "c-2" })
        // getOrThrow fails the test if the claim itself fails.
        ApiCouponRepository(api, Dispatchers.Unconfined).claimCoupon("c-2").getOrThrow()
        assertTrue(members.fetchCouponList("available").getOrThrow().data!!.any { it.id == "c-2" })
    }

    @Test
    fun claimWithoutSignInIsRefused() = runBlocking {
        // No token source is set (signOut cleared it), and the refusal is expected as a failed
        // Result, not an exception.
        val result = ApiCouponRepository(api, Dispatchers.Unconfined).claimCoupon("c-3")
        assertTrue(result.isFailure)
    }
}
