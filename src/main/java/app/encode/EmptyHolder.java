/*
 * Declares a final, memberless class whose instances carry no state.
 */
package app.encode;

public final class EmptyHolder {}
