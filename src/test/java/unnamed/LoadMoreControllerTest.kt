/*
 * Drives one LoadMoreController through a fixed order of calls and checks canLoadMore and the
 * exposed LoadMoreUiState after each step. No back end is contacted: the next URL is only a stored
 * string. A second test checks that reset clears a pending next page and its loading state.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The next-page rules the list view models share. */
class LoadMoreControllerTest {

    @Test
    fun loadsMoreOnlyWithANextUrlAndNotWhileLoading() {
        val controller = LoadMoreController()
        controller.setNextUrl("http://127.0.0.1:18765/v1/coupons?page=2")
        assertTrue(controller.canLoadMore())
        // While loading, canLoadMore is false even though a next URL is set, so a second page
        // request is not started.
        controller.setLoading()
        assertFalse(controller.canLoadMore())
        // The error is recorded before loading is cleared. The state ends as Failed("offline") and
        // loading is allowed again, because the next URL is still set.
        controller.setError("offline")
        controller.clearLoading()
        assertEquals(LoadMoreUiState.Failed("offline"), controller.getLoadMoreUiState().value)
        assertTrue(controller.canLoadMore())
        // A null next URL with no second argument gives NoMore. With true, as below, it gives
        // Idle. Both forbid loading more.
        controller.setNextUrl(null)
        assertEquals(LoadMoreUiState.NoMore, controller.getLoadMoreUiState().value)
        assertFalse(controller.canLoadMore())
        controller.setNextUrl(null, true)
        assertEquals(LoadMoreUiState.Idle, controller.getLoadMoreUiState().value)
        assertFalse(controller.canLoadMore())
    }

    @Test
    fun resetForgetsTheNextPage() {
        val controller = LoadMoreController()
        controller.setNextUrl("http://127.0.0.1:18765/v1/coupons?page=2")
        controller.setLoading()
        // reset is called mid-load, and it drops both the next URL and the loading state.
        controller.reset()
        assertNull(controller.getNextUrl())
        assertEquals(LoadMoreUiState.Idle, controller.getLoadMoreUiState().value)
    }
}
