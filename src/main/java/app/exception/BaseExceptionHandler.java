/*
 * Abstract base joining AbstractExceptionHandler with ExceptionHandlerType; adds no members.
 */
package app.exception;

import app.eventloop.AbstractExceptionHandler;
import app.eventloop.ExceptionHandlerType;

public abstract class BaseExceptionHandler extends AbstractExceptionHandler implements ExceptionHandlerType {}
