/*
 * Pairs the value a placeholder is formatted with and the span objects set over the result.
 */
package com.rensabex.masterconnect.enduserapp.utils;

public final class SpanArgs {
    public final Object value;
    public final Object[] args;

    public SpanArgs(Object value, Object[] args) {
        this.value = value;
        this.args = args;
    }
}
