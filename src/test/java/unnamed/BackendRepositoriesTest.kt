package unnamed

import androidx.test.core.app.ApplicationProvider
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

/** The app's repositories get the back-end stand-in's answers through their Retrofit interfaces. */
@RunWith(RobolectricTestRunner::class)
class BackendRepositoriesTest {
    private lateinit var api: ApiServiceV2

    @Before
    fun startBackend() {
        BackendStandIn.start(18765)
        ApiClientProvider.init(ApplicationProvider.getApplicationContext())
        api = ApiClientProvider.getInstance().getApiServiceV2()
    }

    @After
    fun signOut() {
        AuthInterceptor.tokenSource = null
    }

    @Test
    fun couponListSecondPageFollowsTheNextLink() = runBlocking {
        val repository = DiscountRepository(api, Dispatchers.Unconfined)
        val first = repository.fetchCouponList("", "", "").getOrThrow()
        val next = first.links?.next
        assertNotNull(next)
        val second = repository.loadMoreCouponList(next!!).getOrThrow()
        val firstIds = first.data!!.map { it.id }
        val secondIds = second.data!!.map { it.id }
        assertTrue(secondIds.isNotEmpty())
        assertTrue(firstIds.intersect(secondIds.toSet()).isEmpty())
    }

    @Test
    fun storeSearchKeepsOnlyTheChosenCityAndCategory() = runBlocking {
        val repository = SearchRepository(api, Dispatchers.Unconfined)
        val page = repository.searchStores("", SearchPlace.AreaPlace(1, "Taipei"), 2, SearchStoreFilter.Date, false).getOrThrow()
        assertEquals(setOf("s-2", "s-3"), page.items.map { it.id }.toSet())
    }

    @Test
    fun claimedCouponShowsInTheMembersAvailableList() = runBlocking {
        AuthInterceptor.tokenSource = AuthInterceptor.TokenSource { BackendStandIn.accessTokenFor("m-1002") }
        val members = CouponRepository2(api, Dispatchers.Unconfined)
        assertFalse(members.fetchCouponList("available").getOrThrow().data.orEmpty().any { it.id == "c-2" })
        ApiCouponRepository(api, Dispatchers.Unconfined).claimCoupon("c-2").getOrThrow()
        assertTrue(members.fetchCouponList("available").getOrThrow().data!!.any { it.id == "c-2" })
    }

    @Test
    fun claimWithoutSignInIsRefused() = runBlocking {
        val result = ApiCouponRepository(api, Dispatchers.Unconfined).claimCoupon("c-3")
        assertTrue(result.isFailure)
    }
}
