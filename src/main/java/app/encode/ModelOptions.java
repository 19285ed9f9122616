/*
 * Abstract source of a model's enabled flag, name and version.
 */
package app.encode;

public abstract class ModelOptions {

    public abstract boolean isEnabled();

    public abstract String getName();

    public abstract int getVersion();
}
