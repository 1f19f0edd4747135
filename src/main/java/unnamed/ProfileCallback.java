package unnamed;

import com.valdavel.ciam.model.MemberProfile;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Callback implementation for handling a successful or failed HTTP response.
 * Hands the appropriate success or failure callback to the store's main executor.
 *
 * @property callback Callback function to handle the result
 */
public final class ProfileCallback implements Callback {
    public final MemberProfileStore store;
    public final Function1 callback;

    public ProfileCallback(MemberProfileStore store, Function1 callback) {
        this.store = store;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // An I/O failure delivers null on the main executor, the same as a rejected response.
        MemberProfileStore.getMainExecutor(this.store).execute(new FailureCallback(this.callback));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        ResponseBody body = response.body();
        // The whole body is read here on the network callback thread, before the hand-off to the
        // main executor.
        String responseBody = body != null ? body.string() : null;
        MemberProfile result = null;
        // A non-success status or missing body leaves result null. It still goes through
        // SuccessCallback, so the caller receives null.
        if (response.isSuccessful() && responseBody != null) {
            MemberProfile profile = MemberProfile.Companion.fromJson(responseBody);
            result = profile;
            if (profile == null) {
                AppLogger.log(MemberProfileStore.getLogger(store), "解析用戶信息失敗", null, 2, null);
            }
        }

        MemberProfileStore.getMainExecutor(this.store).execute(new SuccessCallback(result, this.store, this.callback));
    }
}
