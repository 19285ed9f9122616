package app.exception;

import app.eventloop.ContextExceptionHandler;

import coroutines2.AbstractCoroutineElement;

/**
 * Exception handler that ignores the exceptions passed to it.
 */
public final class ExceptionHandler extends AbstractCoroutineElement implements ContextExceptionHandler {

	private volatile Object _preHandler = this;

	/**
	 * Registers under the context exception handler key.
	 */
	public ExceptionHandler() {
		super(ContextExceptionHandler.Key.INSTANCE);
	}

	/**
	 * Swallows every uncaught throwable, so failures here go unreported.
	 */
	@Override
	public final void onUncaught(Throwable throwable) {
	}
}
