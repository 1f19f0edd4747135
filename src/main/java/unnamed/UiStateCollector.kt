/*
 * Renders each MemberMessagesViewModel state onto the fragment's status view and list adapters. It
 * touches the fragment's binding, so it must only run while the view exists, as the
 * view-lifecycle-bound collection ensures.
 */
package unnamed

import com.valdavel.supertaste.ui.StatusState
import kotlinx.coroutines.flow.FlowCollector

class UiStateCollector(private val fragment: NotificationFragment)
    : FlowCollector<MemberMessagesViewModel.UiState> {

    override suspend fun emit(value: MemberMessagesViewModel.UiState) {
        when (value) {
            is MemberMessagesViewModel.UiState.LoadingState -> {
                fragment.binding.statusView.setState(StatusState.Hidden.INSTANCE, null)
            }

            is MemberMessagesViewModel.UiState.IdleState -> {
                // The spinner appears only when the list is empty, so rows that are already shown
                // stay visible during a reload.
                if (fragment.notificationAdapter.itemCount == 0) {
                    fragment.binding.statusView.setState(StatusState.Loading.INSTANCE, null)
                }
            }

            is MemberMessagesViewModel.UiState.Success -> {
                fragment.notificationAdapter.submitList(value.notifications)
                if (value.notifications.isEmpty()) {
                    fragment.binding.statusView.setState(
                        StatusState.Empty(LayoutIds.emptyNotification, null), null
                    )
                } else {
                    fragment.binding.statusView.setState(StatusState.Hidden.INSTANCE, null)
                }
                // The bottom line appears only when hasMore is false, marking the end of the list.
                fragment.bottomLineAdapter.setVisible(!value.hasMore)
            }

            is MemberMessagesViewModel.UiState.Error -> {
                // When rows are already shown, an error leaves the status view as it is; only an
                // empty list gets Retry, whose action calls refresh.
                if (fragment.notificationAdapter.itemCount == 0) {
                    fragment.binding.statusView.setState(StatusState.Retry.INSTANCE) {
                        fragment.viewModel.refresh()
                    }
                }
            }
        }
    }
}
