package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.valdavel.supertaste.R as AppR

/** Puts a text (a coupon's serial code) on the clipboard and says so. */
object ClipboardHelper {
    fun copyToClipboard(context: Context, text: String, label: String? = null) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(label ?: text, text))
        Toast.makeText(context, AppR.string.clipboard_copied, Toast.LENGTH_SHORT).show()
    }
}
