package app.errors;

import androidx.camera.core.d_2;

import app.functions.Function1;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import logging.Logger;

/**
 * Runs an error through the pinned plugins, then the regular ones, then the fallbacks, and stops
 * at the first that returns null. Every end listener then learns the outcome.
 */
public final class ErrorDispatcher implements Function1<Throwable, Unit> {

    public final ArrayList<Function1> end;

    public final ArrayList<ErrorHandler> plugins;

    public final ArrayList<ErrorHandler> pinned;

    public final ArrayList<ErrorHandler> fallbacks;

    public ErrorDispatcher() {
        this(null, null, null, 15);
    }

    public ErrorDispatcher(List plugins, List pinned, List fallbacks) {
        this(plugins, pinned, fallbacks, 8);
    }

    /**
     * Initializes an error dispatcher.
     *
     * @param plugins   Plugins between the pinned plugins and the fallback plugins.
     * @param pinned    Plugins at the begin of the error chain.
     * @param fallbacks Fallback plugins.
     * @param defaults  Bit mask of the lists replaced by an empty list (1: plugins,
     *                  2: pinned, 4: fallbacks); bit 8 gives an empty list of end listeners.
     */
    public ErrorDispatcher(
            List plugins,
            List pinned,
            List fallbacks,
            final int defaults
    ) {

        super();

        if ((defaults & 1) != 0) {
            plugins = EmptyList.INSTANCE;
        }
        if ((defaults & 2) != 0) {
            pinned = EmptyList.INSTANCE;
        }
        if ((defaults & 4) != 0) {
            fallbacks = EmptyList.INSTANCE;
        }

        // Without bit 8 there is no list of end listeners and the check below throws.
        final EmptyList end;
        if ((defaults & 8) != 0) {
            end = EmptyList.INSTANCE;
        } else {
            end = null;
        }

        d_2.l(plugins, "plugins");
        d_2.l(pinned, "pinned");
        d_2.l(fallbacks, "fallbacks");
        d_2.l(end, "end");

        this.plugins = (ArrayList<ErrorHandler>) kotlin.collections.CollectionsKt.toMutableList(plugins);
        this.pinned = (ArrayList<ErrorHandler>) kotlin.collections.CollectionsKt.toMutableList(pinned);
        this.fallbacks = (ArrayList<ErrorHandler>) kotlin.collections.CollectionsKt.toMutableList(fallbacks);
        this.end = (ArrayList<Function1>) kotlin.collections.CollectionsKt.toMutableList(end);
    }

    /**
     * End listeners run in list order. Each gets null for a consumed error, or the unhandled error
     * otherwise.
     */
    public final void notifyEnd(final Throwable throwable) {
        for (Function1 handler : this.end) {
            handler.invoke(throwable);
        }
    }

    /**
     * Inserts at the front, so the most recently added plugin runs first among the regular
     * plugins, though still after the pinned ones.
     */
    public final ErrorDispatcher addPlugin(final ErrorHandler plugin) {
        this.plugins.add(0, plugin);
        return this;
    }

    /**
     * Adds a plugin that consumes errors of the given type, or of its subtypes, and hands them to
     * the action.
     */
    public final <T extends Throwable> ErrorDispatcher register(final Class<T> type, final kotlin.jvm.functions.Function1<? super T, Unit> action) {
        return addPlugin(new errors.ErrorPlugin<>(type, action));
    }

    public final void dispatch(final Throwable throwable) {

        d_2.l(throwable, "error");

        Throwable error = throwable;

        // Dispatch pinned plugins.
        for (ErrorHandler pinnedHandler : this.pinned) {
            // A consumed error ends dispatch here. End listeners get null, so they can tell a
            // handled error from an unhandled one.
            if (error == null) {
                notifyEnd(null);
                return;
            }

            error = pinnedHandler.handle(error);
        }

        // Dispatch normal plugins.
        for (ErrorHandler pluginHandler : this.plugins) {
            if (error == null) {
                notifyEnd(null);
                return;
            }

            error = pluginHandler.handle(error);
        }

        // Dispatch fallback plugins.
        for (ErrorHandler fallbackHandler : this.fallbacks) {
            if (error == null) {
                notifyEnd(null);
                return;
            }

            error = fallbackHandler.handle(error);
        }

        // If there is an error that has not been handled
        // by any plugin, log it.
        if (error != null) {
            // Reached only when no plugin returned null. With all three lists empty, the original
            // error is logged unchanged.
            Logger.Companion.logError(error, "Unhandled error in ErrorHandler: " + this + ".");
        }

        notifyEnd(error);
    }

    @Override
    public final Unit invoke(final Throwable o) {
        // Lets the dispatcher be passed wherever a one-argument function is expected. The result
        // is always Unit.INSTANCE.
        this.dispatch(o);
        return Unit.INSTANCE;
    }
}
