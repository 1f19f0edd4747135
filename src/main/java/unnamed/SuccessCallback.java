/*
 * Delivers a fetch result as a queued no-argument function: a non-null profile is saved into the
 * store, then the result, possibly null, goes to the callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.valdavel.ciam.model.MemberProfile;

public final class SuccessCallback implements Function0 {
    public final MemberProfile profile;
    public final MemberProfileStore store;
    public final Function1 callback;

    public SuccessCallback(MemberProfile profile, MemberProfileStore store, Function1 callback) {
        this.profile = profile;
        this.store = store;
        this.callback = callback;
    }

    public final void invokeSuccess() {
        MemberProfile p = this.profile;
        if (p != null) {
            this.store.updateMemberProfile(p);
        }

        // Runs after the store update, so the callback already sees the new profile.
        this.callback.invoke(this.profile);
    }

    @Override
    public Object invoke() {
        this.invokeSuccess();
        return Unit.INSTANCE;
    }
}
