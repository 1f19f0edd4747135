/*
 * Converts between offset date-time text, epoch milliseconds and "yyyy/MM/dd" text, and counts the
 * calendar days between two Dates. All logic lives in the static Companion instance, which reads
 * the shared zone and formatter through the static getters. parseToMillis and formatMillis are not
 * exact inverses: parsing keeps the full instant, while formatting keeps only the day as seen in
 * the fixed zone. daysBetween uses the device's default time zone, not the fixed zone.
 */
package unnamed;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public abstract class DateUtils2 {
    public static final Companion Companion = new Companion(null);
    /**
     * formatMillis renders every instant in this zone (UTC+8), whatever the device setting, so an
     * instant late in a UTC day can print as the next day; 0 prints as the epoch's first day,
     * since UTC midnight is 08:00 here.
     */
    public static final ZoneId zone = ZoneId.of("Asia/Taipei");
    public static final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy/MM/dd");

    public static final class Companion {
        public Companion() {
        }

        /**
         * Returns null for null input, for blank input, and for text OffsetDateTime.parse
         * rejects, such as text with no offset. It never throws.
         */
        public final Long parseToMillis(String dateStr) {
            Object success;
            Object obj;
            if (dateStr == null || StringsKt.isBlank(dateStr)) {
                return null;
            }
            try {
                // The text must carry an offset, such as a trailing Z or +08:00; a local date-time
                // with no offset makes parse throw, and the catch turns that into a failure value.
                success = OffsetDateTime.parse(dateStr).toInstant().toEpochMilli();
            } catch (Throwable th) {
                success = ResultKt.createFailure(th);
            }
            // A failed result becomes null, so a parse error reaches the caller as null.
            if (success instanceof Result.Failure) {
                obj = null;
            } else {
                obj = success;
            }
            return (Long) obj;
        }

        /**
         * Null yields an empty string rather than null, so the result is always non-null.
         */
        public final String formatMillis(Long l) {
            if (l != null) {
                String format = Instant.ofEpochMilli(l.longValue())
                        .atZone(DateUtils2.getZone())
                        .format(DateUtils2.getFormatter());
                return format;
            }
            return "";
        }

        /**
         * The result is signed and is negative when to comes before from. Only day-of-year and
         * year are read, so times of day are ignored; both Calendars use the default zone.
         * Example: from day 365 of a common year to day 1 of the next year: the first loop adds
         * 365, and 365 + (1 - 365) = 1.
         */
        public final int daysBetween(Date from, Date to) {
            Calendar fromCal = Calendar.getInstance();
            fromCal.setTime(from);
            Calendar toCal = Calendar.getInstance();
            toCal.setTime(to);
            // 6 is Calendar.DAY_OF_YEAR, 1 is Calendar.YEAR
            int fromDay = fromCal.get(6);
            int toDay = toCal.get(6);
            int fromYear = fromCal.get(1);
            int toYear = toCal.get(1);
            if (fromYear != toYear) {
                int daysBetweenYears = 0;
                // Add the length of every whole year in between, counting leap years
                for (int year = fromYear; year < toYear; year++) {
                    if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
                        daysBetweenYears += 366;
                    } else {
                        daysBetweenYears += 365;
                    }
                }
                // Runs only when to falls in an earlier year, subtracting whole years instead.
                // Example: from day 1 of year Y+1 to day 364 of common year Y gives -365 + (364 -
                // 1) = -2.
                for (int year = toYear; year < fromYear; year++) {
                    if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
                        daysBetweenYears -= 366;
                    } else {
                        daysBetweenYears -= 365;
                    }
                }
                return daysBetweenYears + (toDay - fromDay);
            }
            return toDay - fromDay;
        }

        /**
         * Used by the static Companion field initializer, which passes null.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final ZoneId getZone() {
        return zone;
    }

    public static final DateTimeFormatter getFormatter() {
        return formatter;
    }
}
