/*
 * Shows one static row, or none, depending on a single flag, and reports each change to
 * RecyclerView as an insert or a removal at position 0.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valdavel.supertaste.R as AppR

/** The "end of the list" row under a paged list, shown once the last page has loaded. */
class BottomLineAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var visible = false

    fun setVisible(visible: Boolean) {
        // Returning when nothing changed keeps the notifications in step with getItemCount, which
        // switches only between 0 and 1.
        if (this.visible == visible) return
        this.visible = visible
        if (visible) notifyItemInserted(0) else notifyItemRemoved(0)
    }

    override fun getItemCount(): Int = if (visible) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(AppR.layout.list_item_bottom_line, parent, false)
        ) {}

    /**
     * The row's layout holds no data, so there is nothing to bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
}
