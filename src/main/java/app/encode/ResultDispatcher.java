/*
 * Forwards each ResultEvent to a list of listeners. The list holds one Payload5 when the options
 * are enabled and otherwise stays empty, so dispatch then does nothing.
 */
package app.encode;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

public final class ResultDispatcher implements ResultListener {
    public final ArrayList<ResultListener> listeners;

    public ResultDispatcher(Context context, ModelOptions options) {
        this.listeners = new ArrayList<>();
        // isEnabled is read once, at construction, so later changes to the options add no
        // listener.
        if (options.isEnabled()) {
            this.listeners.add(new Payload5(context, options));
        }
    }

    @Override
    public final void dispatch(ResultEvent event) {
        // Listeners are called in list order, and an exception from one stops delivery to the
        // rest.
        Iterator<ResultListener> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().dispatch(event);
        }
    }
}
