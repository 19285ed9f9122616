package app.factory;

import androidx.camera.core.d_2;

import log.LogSink;

public final class LoggerModule {

    // Forwards log output to the app's logging tree.
    public static final class TimberLogger implements LogSink {

        @Override
        public void logInfo(String message) {
            d_2.l(message, "message");
            md.a_2.a_3 tree = md.a_2.a;
            // Info messages go out at priority 3 through the same call that log() uses.
            int priority = 3;
            tree.d(priority, message);
        }

        @Override
        public void logError(Throwable error, String message) {
            // Only error goes through d_2.l; message is forwarded exactly as given.
            d_2.l(error, "error");
            md.a_2.a.e(error, message);
        }

        @Override
        public void logErrorWithTag(String tag, Throwable error, String message) {
            d_2.l(tag, "tag");
            // error may be null: the BLE log entries and the tagged messages carry none.
            md.a_2.a_3 tree = md.a_2.a;
            // h(tag) is called right before each write, so the two calls must stay in this order.
            tree.h(tag);
            tree.e(error, message);
        }

        @Override
        public void log(int priority, String tag, String message) {
            d_2.l(tag, "tag");
            d_2.l(message, "message");
            md.a_2.a_3 tree = md.a_2.a;
            tree.h(tag);
            tree.d(priority, message);
        }
    }
}
