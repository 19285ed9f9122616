/*
 * LiveData that hands each set value at most once to each observer: observe wraps every observer
 * in a PendingObserver, setValue raises the flag on all wrappers before dispatching, and a wrapper
 * forwards only while its flag is up. The wrapper set is state shared by observe, setValue and
 * removeObserver.
 */
package arch;

import androidx.camera.core.d_2;
import androidx.collection.ArraySet;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.Iterator;

public final class SingleLiveEvent<T> extends MutableLiveData<T> {

    /**
     * One wrapper per observe call, so registering the same observer twice yields two wrappers
     * that both get each value.
     */
    public final ArraySet<PendingObserver<? super T>> pendingObservers = new ArraySet<>(0);

    public static final class PendingObserver<T> implements Observer<T> {
        public final Observer<T> observer;
        /**
         * Starts false, so a value set before observe is swallowed when LiveData replays it to the
         * new wrapper.
         */
        public boolean pending;

        public PendingObserver(Observer<T> observer) {
            this.observer = observer;
        }

        // Forwards a value only if one was set since the last delivery
        @Override
        public final void onChanged(T t) {
            if (this.pending) {
                this.pending = false;
                this.observer.onChanged(t);
            }
        }
    }

    public SingleLiveEvent() {

    }

    @Override
    public final void removeObserver(Observer<? super T> observer) {
        d_2.l(observer, "observer");
        // This removal succeeds only when the caller passes the wrapper itself; otherwise the loop
        // removes the first wrapper around the given observer.
        if (!this.pendingObservers.remove(observer)) {
            Iterator it = this.pendingObservers.iterator();
            while (true) {
                Iterator setIterator = it;
                if (!setIterator.hasNext()) {
                    break;
                } else if (d_2.d(((PendingObserver) setIterator.next()).observer, observer)) {
                    setIterator.remove();
                    break;
                }
            }
        }
        super.removeObserver(observer);
    }

    @Override
    public final void setValue(T t) {
        ArraySet<PendingObserver<? super T>> observers = this.pendingObservers;
        for (PendingObserver<? super T> pendingObserver : observers) {
            pendingObserver.pending = true;
        }
        super.setValue(t);
    }

    @Override
    public final void observe(LifecycleOwner owner, Observer<? super T> observer) {
        d_2.l(owner, "owner");
        PendingObserver<? super T> pendingObserver = new PendingObserver<>(observer);
        this.pendingObservers.add(pendingObserver);
        super.observe(owner, pendingObserver);
    }
}
