/*
 * Value type for request statistics whose five final fields map to short JSON keys through Gson's
 * SerializedName, such as seq_num and preqs_by_format. The constructor rejects null for the
 * sequence number and the map, then stores every argument as given. toString, hashCode and equals
 * each read all five fields, so instances with equal fields compare equal and hash alike, and can
 * serve as map keys or set members.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Map;

public final class AppStats {
    @SerializedName("seq_num")
    @NotNull
    public final String sequenceNumber;
    @SerializedName("preqs")
    public final int priorRequestCount;
    @SerializedName("preqs_in_session")
    public final int priorRequestInSessionCount;
    @SerializedName("time_in_session")
    public final long timeInSessionMilliseconds;
    @SerializedName("preqs_by_format")
    @NotNull
    public final Map<String, Integer> priorRequestCountByFormat;

    public AppStats(@NotNull String sequenceNumber, final int priorRequestCount,
                    final int priorRequestInSessionCount, final long timeInSessionMilliseconds,
                    @NotNull final Map priorRequestCountByFormat) {
        // Calling getClass() on null throws NullPointerException, so a null sequence number or
        // format map stops construction before any field is assigned.
        sequenceNumber.getClass();
        priorRequestCountByFormat.getClass();
        this.sequenceNumber = sequenceNumber;
        this.priorRequestCount = priorRequestCount;
        this.priorRequestInSessionCount = priorRequestInSessionCount;
        this.timeInSessionMilliseconds = timeInSessionMilliseconds;
        // The caller's map is kept by reference, not copied, so later changes to it show up in
        // this object's equals, hashCode and toString.
        this.priorRequestCountByFormat = priorRequestCountByFormat;
    }

    @NotNull
    public String toString() {
        return "AppStats(sequenceNumber=" + this.sequenceNumber + ", priorRequestCount=" + this.priorRequestCount + ", priorRequestInSessionCount=" + this.priorRequestInSessionCount + ", timeInSessionMilliseconds=" + this.timeInSessionMilliseconds + ", priorRequestCountByFormat=" + this.priorRequestCountByFormat + ")";
    }

    public int hashCode() {
        // The seed is the sequence number's hash times 31. Each count is then passed to qv6.a with
        // the running result and 31. The time's Long.hashCode is added and the sum multiplied by
        // 31, and the map's hash is added last. Only the five fields that equals compares are
        // read, so equal objects hash alike.
        int result = this.sequenceNumber.hashCode() * 31;
        result = qv6.a(this.priorRequestCount, result, 31);
        result = qv6.a(this.priorRequestInSessionCount, result, 31);
        result = (Long.hashCode(this.timeInSessionMilliseconds) + result) * 31;
        return this.priorRequestCountByFormat.hashCode() + result;
    }

    /**
     * Equal only when all five fields match; the sequence number and the map are compared with
     * Intrinsics.areEqual.
     */
    public boolean equals(@Nullable final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AppStats)) {
            return false;
        } else {
            AppStats stats = (AppStats) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sequenceNumber, stats.sequenceNumber)) {
                return false;
            } else if (this.priorRequestCount != stats.priorRequestCount) {
                return false;
            } else if (this.priorRequestInSessionCount != stats.priorRequestInSessionCount) {
                return false;
            } else if (this.timeInSessionMilliseconds != stats.timeInSessionMilliseconds) {
                return false;
            } else {
                return kotlin.jvm.internal.Intrinsics.areEqual(this.priorRequestCountByFormat, stats.priorRequestCountByFormat);
            }
        }
    }
}
