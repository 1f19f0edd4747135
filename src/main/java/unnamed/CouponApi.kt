package unnamed

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Fetches one coupon by POST to a full URL on the given client; answers on the main thread with
 * the coupon (the answer's `data` object, or the answer itself) or null when the call fails.
 */
class CouponApi(private val client: OkHttpClient) {

    fun post(url: String, callback: (Any?) -> Unit) {
        val main = Handler(Looper.getMainLooper())
        val request = Request.Builder().url(url).post(FormBody.Builder().build()).build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                main.post { callback(null) }
            }

            override fun onResponse(call: Call, response: Response) {
                val coupon = try {
                    response.use {
                        if (!it.isSuccessful) null else {
                            val json = Gson().fromJson(it.body?.string(), JsonObject::class.java)
                            val data = json?.get("data")?.takeIf { d -> d.isJsonObject } ?: json
                            Gson().fromJson(data, CouponData::class.java)?.takeIf { c -> c.id.isNotEmpty() }
                        }
                    }
                } catch (e: Exception) {
                    null
                }
                main.post { callback(coupon) }
            }
        })
    }
}
