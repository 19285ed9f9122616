/*
 * A final, empty class; only the implicit public no-argument constructor exists.
 */
package app.barcode;

public final class EmptyStub {}
