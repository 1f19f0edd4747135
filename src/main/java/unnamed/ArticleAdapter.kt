/*
 * Shows Article rows through ListAdapter, which diffs each submitted list with DIFF and updates
 * only the rows that changed. Each row inflates list_item_article_mc and binds it through
 * ListItemArticleMcBinding, built with the shared DataBindingComponent.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/** The favourite articles: a tap opens one, a long press asks to remove it. */
class ArticleAdapter(
    private val dataBindingComponent: DataBindingComponent,
    private val onClick: (Article) -> Unit,
    private val onLongClick: (Article) -> Unit
) : ListAdapter<Article, ArticleAdapter.ViewHolder>(DIFF) {

    class ViewHolder(val binding: ListItemArticleMcBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.list_item_article_mc, parent, false)
        return ViewHolder(ListItemArticleMcBinding(dataBindingComponent, view))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.setArticle(item)
        // Listeners are set again on every bind, so a recycled row reports the article it shows
        // now, not the one it showed before.
        holder.binding.root.setOnClickListener { onClick(item) }
        holder.binding.root.setOnLongClickListener {
            onLongClick(item)
            // Returning true consumes the long press, so no click fires after it.
            true
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<Article>() {
            override fun areItemsTheSame(oldItem: Article, newItem: Article) = oldItem.id == newItem.id

            // Only title and thumbnail are compared, so a change to another field alone does not
            // rebind the row.
            override fun areContentsTheSame(oldItem: Article, newItem: Article) =
                oldItem.title == newItem.title && oldItem.thumbUrl == newItem.thumbUrl
        }
    }
}
