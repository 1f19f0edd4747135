package unnamed;

/** Where CiamTokenRefresher reports failures; AppLogger is the one used. */
public interface ErrorLogger {
    void logError(String message, Throwable error);

    /** Default-argument form: bit 2 of the mask leaves the throwable out. */
    static void log$default(ErrorLogger logger, String message, Throwable error, int mask, Object marker) {
        logger.logError(message, (mask & 2) != 0 ? null : error);
    }
}
