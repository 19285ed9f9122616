/*
 * Wraps a Locale as a value object. The constructor passes the locale to d_2.l before storing it.
 * equals, hashCode and toString all defer to that Locale.
 */
package model;

import java.util.Locale;

public final class Language {
    public final Locale locale;

    public Language(Locale locale) {
        androidx.camera.core.d_2.l(locale, "locale");
        this.locale = locale;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Language(locale=");
        sb.append(this.locale);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Returns Locale.hashCode directly, so two Language objects wrapping equal locales hash
        // alike.
        return this.locale.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Language)) {
            return false;
        }
        if (!androidx.camera.core.d_2.d(this.locale, ((Language) obj).locale)) {
            return false;
        }
        return true;
    }
}
