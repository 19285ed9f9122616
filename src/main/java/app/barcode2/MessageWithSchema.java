/*
 * Cloneable, Initializable type that builds its Schema on request.
 */
package app.barcode2;

public interface MessageWithSchema extends Cloneable, Initializable {
    Schema buildSchema();
}
