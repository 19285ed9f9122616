package app.rx;

import app.errors.ErrorDispatcher;
import app.eventloop.ContextExceptionHandler;

import coroutines2.AbstractCoroutineElement;

/**
 * Registered under ContextExceptionHandler.Key so the coroutine context can look it up by that
 * key.
 */
public final class ErrorSubscriber extends AbstractCoroutineElement implements ContextExceptionHandler {
  public final ErrorDispatcher errorHandler;

  public ErrorSubscriber(ErrorDispatcher errorDispatcher) {
    super(ContextExceptionHandler.Key.INSTANCE);
    this.errorHandler = errorDispatcher;
  }

  @Override
  public final void onUncaught(Throwable exception) {
    // Uncaught coroutine exceptions are all passed on to the dispatcher.
    this.errorHandler.dispatch(exception);
  }
}
