/*
 * Tells whether a class is handled and gives its ClassInfo.
 */
package app.barcode2;

public interface TypeResolver {
    boolean supports(Class type);
    ClassInfo getClassInfo(Class type);   
}
