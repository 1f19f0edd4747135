/*
 * Keeps a single state and shows at most one row, at position 0. setState picks the notification
 * from whether a row was shown before and after the change, so getItemCount and RecyclerView stay
 * in step. Binding sets the spinner, the text and the click listener from the state.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valdavel.supertaste.R as AppR

/**
 * The load-more row under a paged list: a spinner while the next page loads, a retry line after a
 * failure, an end line when nothing is left, and no row at all otherwise.
 */
class FooterAdapter(
    private val layoutRes: Int = FooterResIds.loadMoreFooter,
    private val onRetry: () -> Unit,
) : RecyclerView.Adapter<FooterAdapter.FooterHolder>() {

    enum class State { LOADING, ERROR, END, HIDDEN }

    private var state = State.HIDDEN

    fun setState(newState: State) {
        if (newState == state) return
        val hadRow = state != State.HIDDEN
        state = newState
        when {
            // Examples: LOADING to HIDDEN removes the row, HIDDEN to LOADING inserts it, and
            // LOADING to ERROR rebinds it in place.
            hadRow && newState == State.HIDDEN -> notifyItemRemoved(0)
            !hadRow && newState != State.HIDDEN -> notifyItemInserted(0)
            else -> notifyItemChanged(0)
        }
    }

    /**
     * HIDDEN means no row at all, so it is never bound.
     */
    override fun getItemCount(): Int = if (state == State.HIDDEN) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FooterHolder =
        FooterHolder(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false))

    override fun onBindViewHolder(holder: FooterHolder, position: Int) {
        holder.progress.visibility = if (state == State.LOADING) View.VISIBLE else View.GONE
        holder.text.setText(
            when (state) {
                State.ERROR -> AppR.string.load_more_retry
                State.END -> AppR.string.load_more_end
                else -> AppR.string.load_more_loading
            }
        )
        // Only the ERROR row retries. Passing null removes a listener left on a recycled holder by
        // an earlier ERROR bind.
        holder.itemView.setOnClickListener(if (state == State.ERROR) View.OnClickListener { onRetry() } else null)
    }

    class FooterHolder(view: View) : RecyclerView.ViewHolder(view) {
        val progress: View = view.findViewById(AppR.id.footer_progress)
        val text: TextView = view.findViewById(AppR.id.footer_text)
    }
}
