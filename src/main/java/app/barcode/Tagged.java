/*
 * Declares an annotation with no elements; it has no @Retention, so reflection cannot read it at
 * runtime.
 */
package app.barcode;

public @interface Tagged {}
