/*
 * Publishes each record by calling LogSink.INSTANCE.log with its logger name, the LevelMapper
 * level, its message and its throwable; close and flush do nothing.
 */
package unnamed;

import java.util.logging.Handler;
import java.util.logging.LogRecord;

/**
 * Forwards java.util.logging records to LogSink.
 */
public final class ForwardingLogHandler extends Handler {
    public static final ForwardingLogHandler INSTANCE = new ForwardingLogHandler();

    @Override
    public void publish(LogRecord record) {
        LogSink logger = LogSink.INSTANCE;
        String name = record.getLoggerName();
        int level = LevelMapper.toLevel(record);
        // getMessage is the raw text before formatting, so {0}-style parameters reach the sink
        // unfilled.
        String message = record.getMessage();
        Throwable thrown = record.getThrown();
        logger.log(name, level, message, thrown);
    }

    @Override
    public void close() {}

    @Override
    public void flush() {}
}
