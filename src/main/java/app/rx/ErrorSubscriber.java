package app.rx;

import app.errors.ErrorDispatcher;
import app.eventloop.CoroutineExceptionHandler;

import coroutines2.AbstractCoroutineElement;

/**
 * Registered under CoroutineExceptionHandler.Key so the coroutine context can look it up by that
 * key.
 */
public final class ErrorSubscriber extends AbstractCoroutineElement implements CoroutineExceptionHandler {
  public final ErrorDispatcher errorHandler;

  public ErrorSubscriber(ErrorDispatcher errorDispatcher) {
    super(CoroutineExceptionHandler.Key.INSTANCE);
    this.errorHandler = errorDispatcher;
  }

  @Override
  public final void handleException(Throwable exception) {
    // Uncaught coroutine exceptions are all passed on to the dispatcher.
    this.errorHandler.dispatch(exception);
  }
}
