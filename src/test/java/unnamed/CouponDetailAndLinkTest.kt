package unnamed

import androidx.test.core.app.ApplicationProvider
import com.valdavel.supertaste.api.ApiServiceV2
import com.valdavel.supertaste.backend.BackendStandIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Coupon details as the claim screen maps them, and deep links resolved by the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class CouponDetailAndLinkTest {
    private lateinit var api: ApiServiceV2

    @Before
    fun startBackend() {
        BackendStandIn.start(18765)
        ApiClientProvider.init(ApplicationProvider.getApplicationContext())
        api = ApiClientProvider.getInstance().getApiServiceV2()
    }

    @Test
    fun onlySerialCouponsAreCouponCodes() = runBlocking {
        // Unconfined starts the repository's dispatched work on the calling runBlocking thread, so
        // each load completes in order before the next line.
        val repository = ApiCouponRepository(api, Dispatchers.Unconfined)
        // getOrThrow rethrows a failed load, so a back-end error fails the test instead of
        // reaching the mapper.
        val serial = ModelMapper.convertDetail(repository.loadExclusiveCouponDetails("c-4").getOrThrow())
        val exchange = ModelMapper.convertDetail(repository.loadExclusiveCouponDetails("c-1").getOrThrow())
        assertTrue(serial.isCouponCode())
        assertFalse(exchange.isCouponCode())
        assertEquals("c-4", serial.id)
    }

    @Test
    fun deepLinkResolvesToItsPageAndAnUnknownLinkFails() = runBlocking {
        val repository = DeepLinkRepository(api, Dispatchers.Unconfined)
        val article = repository.resolveDeepLink("https://supertaste.example/article/a-1").getOrThrow()
        assertEquals(DeepLinkResult.Type.ARTICLE, article.type)
        assertEquals("a-1", article.id)
        // If the link resolved, exceptionOrNull gives null and the cast below throws, which fails
        // the test; an error of any other type also fails at the cast.
        val unknown = repository.resolveDeepLink("https://supertaste.example/nowhere").exceptionOrNull()
        assertEquals(404, (unknown as ApiException.HttpException).code)
    }
}
