package unnamed;

import org.json.JSONObject;

/**
 * Logs the result of an add or del push-token call and forwards it to the optional callback.
 */
public final class PushCallback implements RequestCallback {
    public final String act;
    public final AdEvent callback;

    public PushCallback(String act, AdEvent callback) {
        this.act = act;
        this.callback = callback;
    }

    @Override
    public void onSuccess(CallWrapper call, ApiResponse data) {
        AdLogger.log("initialSNS", "type=" + act + " onSuccess statusCode: " + data.getStatusCode());

        // Errors while reading or parsing the body are printed and swallowed, and the finally
        // block still runs the callback.
        try {
            ResponseBody body = (ResponseBody) data.getBody();
            if (body != null) {
                String str = body.string();

                if (str != null) {
                    JSONObject jsonObject = new JSONObject(str);
                    String userId = jsonObject.optString("id");
                    AdLogger.log("initialSNS", "id=" + userId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // On success the callback gets data.getData(); onFailure passes false.
            if (callback != null) {
                callback.invoke(data.getData());
            }
        }
    }

    @Override
    public void onFailure(CallWrapper call, Throwable error) {
        AdLogger.log("initialSNS", "type=" + act + " onFailure");

        if (callback != null) {
            callback.invoke(false);
        }
    }
}
