/*
 * Gate in front of a LogWriter, where each level method forwards to the writer only while enabled
 * is true. The format variants call String.format only inside that check, so disabled logging
 * never pays for formatting. Logging starts disabled and must be switched on with setEnabled. A
 * shared instance comes from getInstance, built lazily with the default writer.
 */
package unnamed;

import java.util.Locale;

public class DebugLogger {
    public static volatile DebugLogger INSTANCE;
    public final LogWriter logger;
    public boolean enabled;

    public DebugLogger(final LogWriter writer) {
        this.enabled = false;
        // A null writer falls back to LogWriter.getDefault(), so logger is never null after the
        // constructor returns.
        this.logger = writer == null ? LogWriter.getDefault() : writer;
    }

    /**
     * Double-checked creation takes the lock only while INSTANCE is still null. Because INSTANCE
     * is volatile, other threads see the fully built object.
     */
    public static DebugLogger getInstance() {
        if(DebugLogger.INSTANCE == null) {
            synchronized(DebugLogger.class) {
                if(DebugLogger.INSTANCE == null) {
                    DebugLogger.INSTANCE = new DebugLogger();
                }
            }
        }
        return DebugLogger.INSTANCE;
    }

    public void verbose(final String s) {
        if(this.enabled) {
            this.logger.verbose(s);
        }
    }

    public void verboseFormat(final String format, final Object... args) {
        if(this.enabled) {
            // Locale.ENGLISH fixes number formatting whatever the device locale, so "%.1f" with
            // 1.5 gives "1.5" rather than "1,5".
            this.logger.verbose(String.format(Locale.ENGLISH, format, args));
        }
    }

    public void debug(final String s) {
        if(this.enabled) {
            this.logger.debug(s);
        }
    }

    public void debugFormat(final String format, final Object... args) {
        if(this.enabled) {
            this.logger.debug(String.format(Locale.ENGLISH, format, args));
        }
    }

    public void warn(final String s) {
        if(this.enabled) {
            this.logger.warn(s);
        }
    }

    public void warnFormat(final String format, final Object... args) {
        if(this.enabled) {
            this.logger.warn(String.format(Locale.ENGLISH, format, args));
        }
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(final boolean z) {
        this.enabled = z;
    }

    public void error(final String s) {
        if(this.enabled) {
            this.logger.error(s);
        }
    }

    public void errorFormat(final String format, final Object... args) {
        if(this.enabled) {
            this.logger.error(String.format(Locale.ENGLISH, format, args));
        }
    }

    public DebugLogger() {
        this(null);
    }
}
