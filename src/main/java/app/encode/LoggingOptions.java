/*
 * Holds three immutable logging settings as a ModelOptions with value semantics. The getters map
 * libraryName to the name, enableFirelog to the enabled flag and firelogEventType to the version.
 * equals compares against any ModelOptions through those getters, and hashCode mixes the same
 * three fields, so two equal LoggingOptions hash alike.
 */
package app.encode;

public final class LoggingOptions extends ModelOptions {
    public final String libraryName;
    public final boolean enableFirelog;
    public final int firelogEventType;

    public LoggingOptions(String str, boolean z, int i) {
        this.libraryName = str;
        this.enableFirelog = z;
        this.firelogEventType = i;
    }

    @Override
    public final String toString() {
        return "MLKitLoggingOptions{libraryName=" + this.libraryName + ", enableFirelog=" + this.enableFirelog + ", firelogEventType=" + this.firelogEventType + "}";
    }

    @Override // app.encode.ModelOptions
    public final int getVersion() {
        return this.firelogEventType;
    }

    @Override // app.encode.ModelOptions
    public final String getName() {
        return this.libraryName;
    }

    @Override // app.encode.ModelOptions
    public final boolean isEnabled() {
        return this.enableFirelog;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ModelOptions)) {
            return false;
        }
        ModelOptions modelOptions = (ModelOptions) obj;
        // A null libraryName makes both equals and hashCode throw NullPointerException.
        return this.libraryName.equals(modelOptions.getName()) && this.enableFirelog == modelOptions.isEnabled() && this.firelogEventType == modelOptions.getVersion();
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, and the int
        // products wrap silently on overflow.
        return ((((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ (true != this.enableFirelog ? 1237 : 1231)) * 1000003) ^ this.firelogEventType;
    }
}
