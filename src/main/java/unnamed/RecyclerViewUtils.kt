package unnamed

import android.graphics.Rect
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

object RecyclerViewUtils {
    /** Closes the soft keyboard that view's window shows. */
    @JvmStatic
    fun hideKeyboard(view: View) {
        ContextCompat.getSystemService(view.context, InputMethodManager::class.java)
            ?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Gives a result list its row spacing. */
    @JvmStatic
    fun setup(recyclerView: RecyclerView, decoration: RecyclerView.ItemDecoration) {
        recyclerView.addItemDecoration(decoration)
    }

    /** Gives a list its row spacing; with noChangeAnimation a changed row is redrawn in place. */
    @JvmStatic
    fun configure(recyclerView: RecyclerView, decoration: RecyclerView.ItemDecoration, noChangeAnimation: Boolean) {
        recyclerView.addItemDecoration(decoration)
        if (noChangeAnimation) (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    }

    /**
     * Draws the divider drawable between the rows of a vertical list. Called as Kotlin calls a
     * function with a default argument: bit 2 of mask leaves dividerAfterLast at its default (false).
     */
    @JvmStatic
    fun applyDivider(recyclerView: RecyclerView, divider: Int, dividerAfterLast: Boolean, mask: Int, marker: Any?) {
        val afterLast = if (mask and 2 != 0) false else dividerAfterLast
        val drawable = ContextCompat.getDrawable(recyclerView.context, divider) ?: return
        recyclerView.addItemDecoration(object : DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL) {
            init {
                setDrawable(drawable)
            }

            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val last = parent.getChildAdapterPosition(view) == state.itemCount - 1
                if (afterLast || !last) super.getItemOffsets(outRect, view, parent, state) else outRect.setEmpty()
            }
        })
    }
}

/** Gives a list its item spacing; a changed item is redrawn in place, without the change cross-fade. */
fun RecyclerView.applyItemAnimator(decoration: RecyclerView.ItemDecoration) {
    addItemDecoration(decoration)
    (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
}

object ItemAnimatorConfig {
    /** 8 dp under every row of a list. */
    val listDecoration: RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.bottom = (8 * view.resources.displayMetrics.density).toInt()
        }
    }

    /** 8 dp after every item of a horizontal row. */
    val HORIZONTAL: RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.right = (8 * view.resources.displayMetrics.density).toInt()
        }
    }
}
