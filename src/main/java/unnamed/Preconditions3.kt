package unnamed

import android.util.Log

/** Precondition helpers shared by the view-model factories and the copied library code. */
object Preconditions3 {
    /** Throws IllegalArgumentException with the message. */
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)

    /** Logs the message as an error; the caller goes on. */
    @JvmStatic
    fun log(message: String) {
        Log.e("Preconditions", message)
    }

    /** Logs the message as a warning; the caller goes on. */
    @JvmStatic
    fun warn(message: String) {
        Log.w("Preconditions", message)
    }
}
