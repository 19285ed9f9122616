package arch;

import androidx.camera.core.d_2;
import androidx.lifecycle.p_2;
import androidx.lifecycle.t_2;
import androidx.lifecycle.w_2;

import java.util.Iterator;

/**
 * Observers added through e are wrapped, so each sees a value only if k ran after its last
 * delivery.
 */
public final class SingleLiveEvent<T> extends t_2<T> {

    public final g0.c<PendingObserver<? super T>> pendingObservers = new g0.c<>(0);

    public static final class PendingObserver<T> implements w_2<T> {
        public final w_2<T> observer;
        /**
         * A new wrapper starts not pending, so a value set before e is never forwarded to it.
         */
        public boolean pending;

        public PendingObserver(w_2<T> observer) {
            this.observer = observer;
        }

        // Forwards a value only if one was set since the last delivery
        @Override
        public final void a(T t) {
            if (this.pending) {
                this.pending = false;
                this.observer.a(t);
            }
        }
    }

    public SingleLiveEvent() {

    }

    @Override
    public final void i(w_2<? super T> observer) {
        d_2.l(observer, "observer");
        // The set holds wrappers, so when direct removal fails, search for the wrapper holding
        // this observer.
        if (!ec.h_2.a(this.pendingObservers).remove(observer)) {
            Iterator it = this.pendingObservers.iterator();
            while (true) {
                g0.f_2.a_2 setIterator = (g0.f_2.a_2) it;
                if (!setIterator.hasNext()) {
                    break;
                } else if (d_2.d(((PendingObserver) setIterator.next()).observer, observer)) {
                    setIterator.remove();
                    break;
                }
            }
        }
        super.i(observer);
    }

    @Override
    public final void k(T t) {
        g0.c<PendingObserver<? super T>> observers = this.pendingObservers;
        for (PendingObserver<? super T> pendingObserver : observers) {
            // Flag every wrapper before the base call so each forwards this value once.
            pendingObserver.pending = true;
        }
        super.k(t);
    }

    @Override
    public final void e(p_2 owner, w_2<? super T> observer) {
        d_2.l(owner, "owner");
        PendingObserver<? super T> pendingObserver = new PendingObserver<>(observer);
        // The wrapper, not the caller's observer, goes to the base class; i finds it again through
        // this set.
        this.pendingObservers.add(pendingObserver);
        super.e(owner, pendingObserver);
    }
}
