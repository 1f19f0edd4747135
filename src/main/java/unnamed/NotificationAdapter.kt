/*
 * Binds each MarkReadEvent into a list_item_member_exclusive row: title, article title and date as
 * text. The unread dot shows only for readState "0", so a null or any other state hides it. Rows
 * match by notification id and redraw when title, article title or read state differ; the date is
 * not compared.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Rows of the member messages and common notifications lists. An unread member message
 * (readState "0") shows a dot; a tap goes to onItemClick.
 */
class NotificationAdapter(
    private val dataBindingComponent: DataBindingComponent,
    private val onItemClick: (MarkReadEvent) -> Unit
) : ListAdapter<MarkReadEvent, NotificationAdapter.ViewHolder>(DiffCallback) {

    class ViewHolder(val binding: ListItemMemberExclusiveBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ListItemMemberExclusiveBinding.inflate(LayoutInflater.from(parent.context), parent, false, dataBindingComponent))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            titleText.text = item.title
            contentText.text = item.articleTitle
            dateText.text = item.date
            // INVISIBLE keeps the dot's space, so the row's layout stays the same whether or not
            // it is read.
            unreadDot.visibility = if (item.readState == "0") View.VISIBLE else View.INVISIBLE
            // Set on each bind, so the tap hands over the item currently shown in this row.
            root.setOnClickListener { onItemClick(item) }
        }
    }

    private object DiffCallback : DiffUtil.ItemCallback<MarkReadEvent>() {
        override fun areItemsTheSame(oldItem: MarkReadEvent, newItem: MarkReadEvent) =
            oldItem.notificationId() == newItem.notificationId()

        override fun areContentsTheSame(oldItem: MarkReadEvent, newItem: MarkReadEvent) =
            oldItem.title == newItem.title && oldItem.articleTitle == newItem.articleTitle &&
                oldItem.readState == newItem.readState
    }
}
