/*
 * A retry interceptor whose retry decision comes from a RetryConnectPredicate built with 3.
 */
package com.rensabex.masterconnect.obdazo;

public final class RetryConnectInterceptor extends RetryInterceptor {

    public RetryConnectInterceptor() {
        super((app.functions.Function1) new RetryConnectPredicate(3));
    }
}
