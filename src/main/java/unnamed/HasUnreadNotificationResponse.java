/*
 * Gson model for a response carrying one nullable "unread" flag, with Kotlin-style value equality.
 * equals compares the flags with null-safe Intrinsics.areEqual, and hashCode gives 0 for a null
 * flag.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HasUnreadNotificationResponse {

    @SerializedName("unread")
    private final Boolean unread;

    public HasUnreadNotificationResponse() {
        // Mask 1 selects the default, so the no-argument form gives a null flag.
        this((Boolean) null, 1, (DefaultConstructorMarker) null);
    }

    public HasUnreadNotificationResponse(Boolean bool) {
        this.unread = bool;
    }

    public final Boolean getUnread() {
        return this.unread;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HasUnreadNotificationResponse)) {
            return false;
        }
        HasUnreadNotificationResponse hasUnreadNotificationResponse = (HasUnreadNotificationResponse) obj;
        return Intrinsics.areEqual(this.unread, hasUnreadNotificationResponse.unread);
    }

    public int hashCode() {
        Boolean bool = this.unread;
        if (bool == null) {
            return 0;
        }
        return bool.hashCode();
    }

    public String toString() {
        return "HasUnreadNotificationResponse(unread=" + this.unread + ')';
    }

    /**
     * Bit 1 of the mask replaces bool with null.
     */
    public /* synthetic */ HasUnreadNotificationResponse(Boolean bool, int i, DefaultConstructorMarker defaultConstructorMarker2) {
        this((i & 1) != 0 ? null : bool);
    }
}
