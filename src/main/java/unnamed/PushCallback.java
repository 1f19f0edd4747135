/*
 * Handles the push-token request: it logs the action and status code, logs the id field of a JSON
 * body, then reports the outcome to the optional callback.
 */
package unnamed;

import org.json.JSONObject;

import kotlin.jvm.functions.Function1;

import okhttp3.ResponseBody;

public final class PushCallback implements RequestCallback {
    public final String act;
    public final Function1 callback;

    public PushCallback(String act, Function1 callback) {
        this.act = act;
        this.callback = callback;
    }

    @Override
    public void onResponse(CallWrapper call, ApiResponse data) {
        AdLogger.log("initialSNS", "type=" + act + " onSuccess statusCode: " + data.code());

        try {
            ResponseBody body = (ResponseBody) data.body();
            if (body != null) {
                // string() reads the whole body, and the body can only be read once.
                String str = body.string();

                if (str != null) {
                    JSONObject jsonObject = new JSONObject(str);
                    // optString returns an empty string when the JSON has no id field, so the log
                    // still prints.
                    String userId = jsonObject.optString("id");
                    AdLogger.log("initialSNS", "id=" + userId);
                }
            }
        } catch (Exception e) {
            // Body-read and JSON errors are only printed. The finally block still reports the HTTP
            // status.
            e.printStackTrace();
        } finally {
            // On an answer the callback gets whether it was a 2xx one; onFailure passes false.
            if (callback != null) {
                callback.invoke(data.isSuccessful());
            }
        }
    }

    @Override
    public void onFailure(CallWrapper call, Throwable error) {
        AdLogger.log("initialSNS", "type=" + act + " onFailure");

        // A null callback, as used for plain add and delete, means the failure is only logged.
        if (callback != null) {
            callback.invoke(false);
        }
    }
}
