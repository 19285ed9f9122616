/*
 * Single test for whether an int value is acceptable.
 */
package app.barcode2;

public interface ValueValidator {


  boolean isValid(int n);

}
