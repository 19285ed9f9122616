package arch;

import androidx.camera.core.d_2;
import androidx.lifecycle.w_2;

import app.functions.Function1;

import app.unsigned.EmptyResult;

/**
 * Passes each non-null value to the handler; the listener is kept alongside it.
 */
public final class EventObserver<Event> implements w_2<Event> {
    public final CommonStateListener observer;
    public final Function1<Event, EmptyResult> handler;

    public EventObserver(CommonStateListener listener, Function1<? super Event, EmptyResult> handler) {
        d_2.l(listener, "observer");
        this.observer = listener;
        this.handler = (Function1<Event, EmptyResult>) handler;
    }

    @Override
    public final void a(Event value) {
        // The handler never receives null.
        if (value == null) {
            md.a_2.a.c();
        } else {
            this.handler.invoke(value);
        }
    }
}
