/*
 * Describes a format by a text label, an int size and an int format code.
 */
package app.format;

public interface FormatInfo {
   String getLabel();

   int getSize();

   int getFormat();
}
