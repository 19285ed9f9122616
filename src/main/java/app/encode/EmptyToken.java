/*
 * Declares a final, memberless class with only the implicit default constructor.
 */
package app.encode;

public final class EmptyToken {}
