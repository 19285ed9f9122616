/*
 * Rx helpers that subscribe sources through callback observers and register their disposables in a
 * CompositeDisposable. They also run upstream work on the IO scheduler and deliver results on the
 * provider's other scheduler. They can drive a view model's loading indicator for the lifetime of
 * a Completable or Single. The observer is returned, so a caller can keep a handle on each
 * subscription.
 */
package com.rensabex.masterconnect.enduserapp.ext

import android.annotation.SuppressLint
import com.rensabex.masterconnect.enduserapp.arch.BaseViewModel
import app.factory.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import observers.CompletableCallbackObserver
import observers.ObservableCallbackObserver
import observers.SingleCallbackObserver

///////////////
// Observable
///////////////

fun <T : Any> Observable<T>.subscribe(
    onNext: ((T) -> Unit)? = null,
    onError: (Throwable) -> Unit,
    onComplete: () -> Unit,
    disposables: CompositeDisposable
): ObservableCallbackObserver<T> {
    // The third argument hands a disposable to the shared CompositeDisposable, so disposing that
    // container ends this subscription together with the others.
    val observer = ObservableCallbackObserver(
        onNext, onError, { disposables.add(it) }, onComplete
    )

    this.subscribe(observer)

    return observer
}

///////////////
// Schedulers
///////////////

fun Completable.scheduleCompletable(schedulers: SchedulerProvider): Completable {
    // subscribeOn chooses where subscription and upstream work happen, and observeOn moves later
    // callbacks to the main-side scheduler. Callbacks chained after this call run on that
    // scheduler.
    return this
        .subscribeOn(schedulers.ioScheduler())
        .observeOn(schedulers.scheduler())
}

fun <T> Observable<T>.scheduleObservable(schedulers: SchedulerProvider): Observable<T> {
    return this
        .subscribeOn(schedulers.ioScheduler())
        .observeOn(schedulers.scheduler())
}

fun <T> Single<T>.scheduleSingle(schedulers: SchedulerProvider): Single<T> {
    return this
        .subscribeOn(schedulers.ioScheduler())
        .observeOn(schedulers.scheduler())
}

///////////////
// Completable
///////////////

/**
 * Subscribes to the [Completable] and adds the subscription to [disposables].
 */
@SuppressLint("RxLeakedSubscription")
fun Completable.subscribe(
    onComplete: () -> Unit,
    onError: (Throwable) -> Unit,
    disposables: CompositeDisposable
): CompletableCallbackObserver {
    val observer = CompletableCallbackObserver(
        onComplete, onError, { disposables.add(it) }
    )

    this.subscribe(observer)

    return observer
}

///////////////
// Single
///////////////

/**
 * Subscribes to the [Single] and adds the subscription to [disposables].
 */
@SuppressLint("RxLeakedSubscription")
fun <T : Any> Single<T>.subscribe(
    onSuccess: ((T) -> Unit)? = null,
    onError: (Throwable) -> Unit,
    disposables: CompositeDisposable,
): SingleCallbackObserver<T> {
    // onSuccess may be null, which lets a caller react only to errors.
    val observer = SingleCallbackObserver(
        onSuccess, onError, { disposables.add(it) }
    )

    this.subscribe(observer)

    return observer
}

///////////////
// Loading
///////////////

fun Completable.withBlockingLoading(model: BaseViewModel<*, *>): Completable {

    // The indicator is shown on each subscription and cleared on either completion or error, so
    // every terminal event hides it.
    return this
        .doOnSubscribe { model.showLoading(null) }
        .doOnComplete { model.clearLoading() }
        .doOnError { model.clearLoading() }
}

/**
 * Same pattern for Single, where success takes the place of completion.
 */
fun <T : Any> Single<T>.withBlockingLoading(viewModel: BaseViewModel<*, *>): Single<T> {

    return this
        .doOnSubscribe { viewModel.showLoading(null) }
        .doOnSuccess { viewModel.clearLoading() }
        .doOnError { viewModel.clearLoading() }
}
