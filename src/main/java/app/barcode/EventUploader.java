/*
 * Sends barcode results as log events over one of two transports, both built from a single
 * TransportSource. The constructor initializes TransportHost with the context, gets a factory for
 * CctTarget.INSTANCE and wraps TransportProviders in LazyValue. It builds a json provider only
 * when CctTarget.ENCODINGS lists the json encoding, and always builds a proto provider. log picks
 * the transport from settings.getSize(), and encodeEvent turns the result into bytes with a
 * priority taken from its flags.
 */
package app.barcode;

import android.content.Context;

import app.cct.CctTarget;
import app.event.EventEncoding;
import app.event.EventSender;
import app.event.LogEvent;
import app.event.LogEventImpl;
import app.lazy.LazyValue;
import app.runtime.TransportHost;
import app.transport.TransportSource;

import com.google.android.datatransport.Priority;
import com.google.android.gms.internal.mlkit_common.TransportProvider;

public final class EventUploader implements EventSink {
    /**
     * Stays null when the json encoding is not listed, and log then drops every event that takes
     * the size-zero path.
     */
    public LazyValue jsonTransport;
    public final ConfigSource settings;
    public final LazyValue protoTransport;

    public EventUploader(Context context, ConfigSource configSource) {
        this.settings = configSource;
        CctTarget target = CctTarget.INSTANCE;
        TransportHost.init(context);
        TransportSource source = TransportHost.getInstance().newFactory(target);
        if (CctTarget.ENCODINGS.contains(new EventEncoding("json"))) {
            this.jsonTransport = new LazyValue<>(new TransportProvider(source, 2));
        }
        this.protoTransport = new LazyValue<>(new TransportProvider(source, 3));
    }

    public static LogEvent encodeEvent(ConfigSource configSource, BarcodeResult barcodeResult) {
        int size = configSource.getSize();
        // The result must be a LogEncoder, or this cast throws ClassCastException.
        LogEncoder logEncoder = (LogEncoder) barcodeResult;
        int flags = logEncoder.flags;
        byte[] payload = logEncoder.encode(size);
        // Flags decide the priority: any nonzero value, such as 4, gives DEFAULT, and 0 gives
        // VERY_LOW.
        if (flags != 0) {
            return new LogEventImpl<>(payload, Priority.DEFAULT);
        }
        return new LogEventImpl<>(payload, Priority.VERY_LOW);
    }

    @Override // app.barcode.EventSink
    public final void log(BarcodeResult barcodeResult) {
        // A size of 0 sends through the json transport and any other value through the proto one;
        // encodeEvent reads getSize() again to set the encoding size.
        if (this.settings.getSize() == 0) {
            LazyValue transport = this.jsonTransport;
            if (transport == null) {
                return;
            }
            ((EventSender) transport.get()).send(encodeEvent(this.settings, barcodeResult));
            return;
        }
        ((EventSender) this.protoTransport.get()).send(encodeEvent(this.settings, barcodeResult));
    }
}
