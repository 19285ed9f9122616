/*
 * Abstract source of a size, a label and an enabled flag; HandlerChain reads the flag.
 */
package app.barcode;

public abstract class ConfigSource {
  public ConfigSource() {}

  public abstract int getSize();

  public abstract String getLabel();

  public abstract boolean isEnabled();
}
