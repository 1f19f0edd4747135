package unnamed

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.valdavel.supertaste.backend.BackendStandIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The member's messages and the common push notifications (view models over NotificationRepository) against the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class MemberMessagesTest {
    private lateinit var repository: NotificationRepository

    @Before
    fun startBackend() {
        BackendStandIn.start(18765)
        ApiClientProvider.init(ApplicationProvider.getApplicationContext())
        // Dispatchers.IO rather than Unconfined: results arrive asynchronously, so every check
        // below waits for them.
        repository = NotificationRepository(ApiClientProvider.getInstance().getApiServiceV2(), Dispatchers.IO)
    }

    @After
    fun signOut() {
        // tokenSource is set through the class, not an instance. Clearing it stops a signed-in
        // member leaking into the next test, such as the signed-out one.
        AuthInterceptor.tokenSource = null
    }

    @Test
    fun messagesPageInAndOnlyUnreadOnesAreMarkedAtTheServer() {
        AuthInterceptor.tokenSource = AuthInterceptor.TokenSource { BackendStandIn.accessTokenFor("m-1001") }
        val viewModel = MemberMessagesViewModel(repository)
        viewModel.loadFirstPage()
        // Accepts the first Success that is not loading more, that is, the first page.
        val first = awaitSuccess(viewModel) { true }
        assertTrue(first.hasMore)
        viewModel.loadMore()
        // Compares sizes because a Success that is not loading more may still hold only the first
        // page.
        val all = awaitSuccess(viewModel) { it.notifications.size > first.notifications.size }
        assertFalse(all.hasMore)
        // Equal counts mean no row appears twice across the two pages.
        assertEquals(all.notifications.size, all.notifications.map { it.id }.toSet().size)

        // Needs at least two unread rows ("0"), or the indexing below throws.
        val unread = all.notifications.filter { it.readState == "0" }
        val opened = unread[0]
        // This row is set to "1" locally before markAsRead, so per the test name it should not be
        // sent to the server.
        val shownAsRead = unread[1].apply { setReadStatus("1") }
        viewModel.markAsRead(shownAsRead)
        viewModel.markAsRead(opened)
        // The two marks may finish in either order on IO threads. The sleep gives a request for
        // shownAsRead time to arrive before checking that it never changed.
        awaitMain { serverReadState(opened.id) == "1" }
        Thread.sleep(300)
        assertEquals("0", serverReadState(shownAsRead.id))
    }

    @Test
    fun signedOutMemberGetsTheErrorState() {
        val viewModel = MemberMessagesViewModel(repository)
        viewModel.loadFirstPage()
        // With no token source set, the first load ends in Error.
        awaitMain { viewModel.state.value is MemberMessagesViewModel.UiState.Error }
    }

    @Test
    fun commonPushNotificationsListWithoutSignInAndPageIn() {
        val viewModel = PushNotificationsViewModel(repository)
        viewModel.refresh()
        // Waits for the first page, which must report more to come.
        awaitMain { (viewModel.uiState.value as? PushNotificationsViewModel.NotificationState.Success)?.hasMore == true }
        viewModel.loadMore()
        // as? gives null for any state other than Success, and ?: false keeps waiting.
        awaitMain { (viewModel.uiState.value as? PushNotificationsViewModel.NotificationState.Success)?.let { !it.hasMore && !it.isLoadingMore } ?: false }
        val rows = (viewModel.uiState.value as PushNotificationsViewModel.NotificationState.Success).notifications
        // Seven distinct ids across both pages.
        assertEquals(7, rows.map { it.id }.toSet().size)
    }

    /**
     * Follows links.next at most once, so only ids in the first two pages are found. first throws
     * NoSuchElementException for any other id.
     */
    private fun serverReadState(id: String?): String? = runBlocking {
        val first = repository.getMemberNotifications().getOrThrow()
        val rest = first.links?.next?.let { repository.loadMoreMemberNotifications(it).getOrThrow().data }
        (first.data.orEmpty() + rest.orEmpty()).first { it.id == id }.readState
    }

    private fun awaitSuccess(viewModel: MemberMessagesViewModel, done: (MemberMessagesViewModel.UiState.Success) -> Boolean): MemberMessagesViewModel.UiState.Success {
        // Skipping a state that is still loading more avoids taking the list mid-append.
        awaitMain { (viewModel.state.value as? MemberMessagesViewModel.UiState.Success)?.let { !it.isLoadingMore && done(it) } ?: false }
        return viewModel.state.value as MemberMessagesViewModel.UiState.Success
    }

    private fun awaitMain(done: () -> Boolean) {
        // Gives up after 20 seconds, failing with "timed out".
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            // idle runs the tasks posted to the main looper so view model updates take effect. The
            // short sleep lets IO threads progress between checks.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }
}
