/*
 * Declares a final class with no fields or methods beyond Object's.
 */
package app.encode;

public final class EmptyRecordV6 {}
