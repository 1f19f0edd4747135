/*
 * Lists saved search terms as tappable tags. A tap opens SearchResultActivity with the term and
 * the adapter's category.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valdavel.supertaste.model.SearchHistoryEntity
import com.valdavel.supertaste.ui.search.SearchResultActivity
import com.valdavel.supertaste.R as AppR

/** The saved search terms as tags; a tap searches the term again in category. */
class SearchTagAdapter(
    private val context: Context,
    private val items: List<SearchHistoryEntity>
) : RecyclerView.Adapter<SearchTagAdapter.TagHolder>() {

    /**
     * This is read when a tag is tapped, not when it is bound, so setting it later also applies to
     * tags already shown.
     */
    @JvmField
    var category: String = ""

    class TagHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun getItemCount(): Int = items.size

    /**
     * The layout's root must itself be a TextView, or this cast throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TagHolder(
        LayoutInflater.from(parent.context).inflate(AppR.layout.list_item_search_history, parent, false) as TextView
    )

    override fun onBindViewHolder(holder: TagHolder, position: Int) {
        val word = items[position].word
        holder.textView.text = word
        // Each bind replaces the listener, so a recycled row searches the word it now shows.
        holder.textView.setOnClickListener {
            context.startActivity(
                Intent(context, SearchResultActivity::class.java)
                    .putExtra("keyword", word)
                    .putExtra("category", category)
            )
        }
    }
}
