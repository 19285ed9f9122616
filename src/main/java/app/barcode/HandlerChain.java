/*
 * Fans each barcode result out, in insertion order, to a list of sinks that holds an EventUploader
 * only when the config source reports enabled.
 */
package app.barcode;

import android.content.Context;

import java.util.ArrayList;

public final class HandlerChain implements EventSink {
  public final ArrayList handlers;

  public HandlerChain(Context context, ConfigSource props) {
    this.handlers = new ArrayList();
    if (props.isEnabled()) {
      handlers.add(new EventUploader(context, props));
    }
  }

  @Override
  public final void handle(BarcodeResult barcode) {
    // An empty list makes this a no-op; an exception from one sink skips those after it.
    for (EventSink handler : (ArrayList<EventSink>) this.handlers) {
      handler.handle(barcode);
    }
  }
}
