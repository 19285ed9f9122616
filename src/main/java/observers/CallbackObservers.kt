/*
 * Adapts RxJava's Observable, Single and Completable observers to plain callbacks. Each observer
 * is the Disposable it hands out: the upstream subscription sits in the inherited AtomicReference,
 * disposing the observer cancels it, and a terminal signal swaps in DISPOSED so isDisposed turns
 * true once the stream ends.
 */
package observers

import io.reactivex.CompletableObserver
import io.reactivex.Observer
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableHelper
import java.util.concurrent.atomic.AtomicReference

/**
 * Observers that hand each signal to a callback. The subscription is handed to onSubscribe (the
 * callers add it to a CompositeDisposable), and disposing the observer cancels it.
 */
abstract class CallbackObserver(private val onSubscribe: (Disposable) -> Unit) :
    AtomicReference<Disposable>(), Disposable {

    protected fun subscribed(d: Disposable) {
        // setOnce keeps only the first subscription; a second one is disposed and reported to
        // RxJavaPlugins instead of replacing it, so onSubscribe runs once.
        if (DisposableHelper.setOnce(this, d)) {
            onSubscribe(this)
        }
    }

    override fun dispose() {
        // Swaps DISPOSED in atomically and disposes whatever subscription was stored; a second
        // call finds DISPOSED and does nothing.
        DisposableHelper.dispose(this)
    }

    override fun isDisposed(): Boolean = get() === DisposableHelper.DISPOSED

    protected fun finish() {
        // lazySet drops the upstream reference without disposing it, since a source that has
        // terminated needs no cancelling.
        lazySet(DisposableHelper.DISPOSED)
    }
}

class ObservableCallbackObserver<T : Any>(
    private val onNext: ((T) -> Unit)?,
    private val onError: (Throwable) -> Unit,
    onSubscribe: (Disposable) -> Unit,
    private val onComplete: () -> Unit
) : CallbackObserver(onSubscribe), Observer<T> {
    override fun onSubscribe(d: Disposable) = subscribed(d)

    override fun onNext(t: T) {
        // Values arriving after dispose are dropped, and a null onNext ignores every value.
        if (!isDisposed) onNext?.invoke(t)
    }

    override fun onError(e: Throwable) {
        // finish runs before the callback, so the callback already sees isDisposed as true.
        finish()
        onError.invoke(e)
    }

    override fun onComplete() {
        finish()
        onComplete.invoke()
    }
}

class SingleCallbackObserver<T : Any>(
    private val onSuccess: ((T) -> Unit)?,
    private val onError: (Throwable) -> Unit,
    onSubscribe: (Disposable) -> Unit
) : CallbackObserver(onSubscribe), SingleObserver<T> {
    override fun onSubscribe(d: Disposable) = subscribed(d)

    override fun onSuccess(t: T) {
        finish()
        onSuccess?.invoke(t)
    }

    override fun onError(e: Throwable) {
        finish()
        onError.invoke(e)
    }
}

class CompletableCallbackObserver(
    private val onComplete: () -> Unit,
    private val onError: (Throwable) -> Unit,
    onSubscribe: (Disposable) -> Unit
) : CallbackObserver(onSubscribe), CompletableObserver {
    override fun onSubscribe(d: Disposable) = subscribed(d)

    override fun onComplete() {
        finish()
        onComplete.invoke()
    }

    override fun onError(e: Throwable) {
        finish()
        onError.invoke(e)
    }
}
