/*
 * Base class for screen view models: it holds a screen's data and one-shot events in LiveData,
 * runs onLoad once when started, and sends Rx and coroutine failures through one error dispatcher.
 * Each screen's own State and the CommonState (loading and error status) live together in one
 * ViewState value. Error plugins are built with the actions listener, which writes error states
 * back into CommonState through setCommonState. Subscriptions made with the default arguments
 * share one CompositeDisposable, which onCleared clears after moving the lifecycle to DESTROYED.
 */
package com.rensabex.masterconnect.enduserapp.arch

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rensabex.masterconnect.enduserapp.arch.errors.BluetoothDisabledPlugin
import com.rensabex.masterconnect.enduserapp.arch.errors.BluetoothPermissionDeniedPlugin
import com.rensabex.masterconnect.enduserapp.arch.errors.GenericPlugin
import com.rensabex.masterconnect.enduserapp.arch.errors.LocationPermissionDeniedPlugin
import com.rensabex.masterconnect.enduserapp.ext.subscribe as subscribeBy
import coroutines.CoroutineErrorHandler
import app.errors.ErrorDispatcher
import app.errors.ErrorPluginChain
import app.errors.LoggingErrorHandler
import app.errors.StateMachineListener
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import arch.SingleLiveEvent
import arch.StaticLifecycleOwner
import arch.ViewState

abstract class BaseViewModel<State, Event> : ViewModel() {
    private val disposables = CompositeDisposable()
    @get:JvmName("getStateLiveData") val state = MutableLiveData<ViewState<State>>()
    val events = SingleLiveEvent<Event>()
    private val lifecycleRegistry = StaticLifecycleOwner()
    /**
     * Listener shared by every error plugin: onStateChanged wraps a message id in ErrorResource,
     * while attach stores the given ScreenState unchanged; both keep the current loadingState.
     */
    private val actions = object : StateMachineListener<State, Event> {
        override fun onStateChanged(message: Int) {
            setCommonState(
                getCommonState().copy(
                    errorState = ScreenState.ErrorResource(
                        message
                    )
                )
            )
        }

        override fun attach(state: ScreenState) {
            setCommonState(getCommonState().copy(errorState = state))
        }
    }

    // Plugins added at index 0 are consulted before those added earlier.
    private val errorHandler: ErrorDispatcher = ErrorDispatcher().apply {
        pinned.add(0, LoggingErrorHandler())
        plugins.add(0, ErrorPluginChain(actions))
        plugins.add(0, BluetoothDisabledPlugin(actions))
        plugins.add(0, BluetoothPermissionDeniedPlugin(actions))
        plugins.add(0, LocationPermissionDeniedPlugin(actions))
        fallbacks.addAll(0, listOf(GenericPlugin(actions)))
    }

    /**
     * Used by getCommonState only while state has no value or no commonState, so it supplies the
     * defaults.
     */
    private var commonState = CommonState()
    /**
     * compareAndSet lets only the first start call run onLoad, even if start is called again or
     * from another thread.
     */
    private val started = AtomicBoolean()

    override fun onCleared() {
        lifecycleRegistry.registry.currentState = Lifecycle.State.DESTROYED
        disposables.clear()
    }

    /**
     * Reading the LiveData first keeps earlier loading and error changes instead of starting from
     * the defaults.
     */
    private fun getCommonState() = state.value?.commonState ?: commonState

    fun start() {
        if (started.compareAndSet(false, true)) {
            lifecycleRegistry.registry.currentState = Lifecycle.State.STARTED
            onLoad()
        }
    }

    suspend fun <T> withBlockingLoading(
        message: String?,
        block: suspend () -> T
    ): T {
        // The finally block resets loading to Idle even when the block throws or the coroutine is
        // cancelled.
        try {
            showLoading(message)
            return block()
        } finally {
            clearLoading()
        }
    }

    /**
     * The default handler is built anew on each call; adding it to viewModelScope means the job is
     * cancelled when the model is cleared.
     */
    fun launchWithBlockingLoading(
        exceptionHandler: CoroutineExceptionHandler = CoroutineErrorHandler(getErrorHandler()),
        message: String? = null,
        block: suspend CoroutineScope.() -> Unit
    ): Job = (viewModelScope + exceptionHandler).launch {
        withBlockingLoading(message) {
            block()
        }
    }

    /**
     * By default, errors go to a new error dispatcher and the subscription joins the shared
     * disposables cleared in onCleared.
     */
    fun <T : Any> observe(
        observable: Observable<T>,
        compositeDisposable: CompositeDisposable = disposables,
        errorHandler: (Throwable) -> Unit = getErrorHandler(),
        onComplete: () -> Unit = {},
        onNext: (T) -> Unit
    ) = observable.subscribeBy(onNext, errorHandler, onComplete, compositeDisposable)

    /**
     * JvmOverloads generates overloads so Java callers can leave out the defaulted arguments.
     */
    @JvmOverloads
    fun subscribeCompletable(
        completable: Completable,
        compositeDisposable: CompositeDisposable = disposables,
        errorHandler: (Throwable) -> Unit = getErrorHandler(),
        onComplete: () -> Unit
    ) = completable.subscribeBy(onComplete, errorHandler, compositeDisposable)

    fun <T : Any> subscribe(
        single: Single<T>,
        compositeDisposable: CompositeDisposable = disposables,
        errorHandler: (Throwable) -> Unit = getErrorHandler(),
        onSuccess: (T) -> Unit
    ) = single.subscribeBy(onSuccess, errorHandler, compositeDisposable)

    /**
     * Shortcut that uses the default disposables and error handler.
     */
    fun <T : Any> Single<T>.subscribeSingle(onSuccess: (T) -> Unit) = subscribe(this, onSuccess = onSuccess)

    // A new handler that shares this model's plugin lists.
    open fun getErrorHandler() =
        ErrorDispatcher(errorHandler.plugins, errorHandler.pinned, errorHandler.fallbacks)

    abstract fun onLoad()

    /**
     * Assigning value directly means this must be called on the main thread.
     */
    fun sendEvent(event: Event) {
        events.value = event
    }

    /**
     * Returns null until setState has run at least once.
     */
    fun getState(): State? = state.value?.viewState

    /**
     * Reloads only once screen data exists, so a screen that never loaded is not loaded here.
     */
    fun reloadIfPresent() {
        if (getState() != null) {
            onLoad()
        }
    }

    /**
     * Rebuilds the ViewState from the current one, or creates one if none exists, then assigns it
     * on the main thread so observers get the change.
     */
    fun setCommonState(newState: CommonState) {
        @Suppress("UNCHECKED_CAST")
        state.value = (state.value?.let { ViewState.copy(it, null, newState, 1) } ?: ViewState<State>(null, newState, 1)) as ViewState<State>
    }

    /**
     * Same pattern as setCommonState, but carrying the screen State.
     */
    fun setState(newState: State) {
        @Suppress("UNCHECKED_CAST")
        state.value = (state.value?.let { ViewState.copy(it, newState, null, 2) } ?: ViewState<State>(newState, null, 2)) as ViewState<State>
    }

    /**
     * Only loadingState changes; any error state already shown stays.
     */
    fun showLoading(message: String?) {
        setCommonState(getCommonState().copy(loadingState = ProgressState.Blocking(message)))
    }

    fun clearLoading() {
        setCommonState(getCommonState().copy(loadingState = ProgressState.Idle.INSTANCE))
    }

}
