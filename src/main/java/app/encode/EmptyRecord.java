/*
 * Declares a final, memberless class that EmptyRecordEncoder casts its input to.
 */
package app.encode;

public final class EmptyRecord {}
