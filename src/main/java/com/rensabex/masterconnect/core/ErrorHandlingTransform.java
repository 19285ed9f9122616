/*
 * Declares a same-type transform on a value plus a separate error callback.
 */
package com.rensabex.masterconnect.core;

public interface ErrorHandlingTransform<T> {
    T transform(T value);
    void onError(Throwable error);
}
