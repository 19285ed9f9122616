/*
 * Value object holding one logging flag; the only constructor sets it to false, and equality and
 * hashing compare nothing but that flag.
 */
package app.cytato;

public final class CytatoConfiguration {
    
    public final boolean isLoggingEnabled;
    
    @Override public String toString() {
        return "CytatoConfiguration(isLoggingEnabled=" + isLoggingEnabled + ")";
    }
    
    public CytatoConfiguration() {
        this.isLoggingEnabled = false;
    }
    
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CytatoConfiguration)) return false;
        CytatoConfiguration rhs = (CytatoConfiguration) o;
        return this.isLoggingEnabled == rhs.isLoggingEnabled;
    }
    
    @Override public int hashCode() {
        // Maps true to 1 and false to 0, so equal objects always share a hash.
        int result = isLoggingEnabled ? 1 : 0;
        return result;
    }
}
