package app.factory;

import androidx.camera.core.d_2;

import log.LogSink;

public final class LoggerModule {

    // Forwards log output to the app's logging tree.
    public static final class TimberLogger implements LogSink {

        @Override
        public void logInfo(String message) {
            d_2.l(message, "message");
            timber.log.Timber.Forest tree = timber.log.Timber.Forest;
            // Info messages go out at priority 3 through the same call that log() uses.
            int priority = 3;
            tree.log(priority, message);
        }

        @Override
        public void logError(Throwable error, String message) {
            // Only error goes through d_2.l; message is forwarded exactly as given.
            d_2.l(error, "error");
            timber.log.Timber.Forest.e(error, message);
        }

        @Override
        public void logErrorWithTag(String tag, Throwable error, String message) {
            d_2.l(tag, "tag");
            // error may be null: the BLE log entries and the tagged messages carry none.
            timber.log.Timber.Forest tree = timber.log.Timber.Forest;
            // tag(tag) is called right before each write, so the two calls must stay in this order.
            tree.tag(tag);
            tree.e(error, message);
        }

        @Override
        public void log(int priority, String tag, String message) {
            d_2.l(tag, "tag");
            d_2.l(message, "message");
            timber.log.Timber.Forest tree = timber.log.Timber.Forest;
            tree.tag(tag);
            tree.log(priority, message);
        }
    }
}
