/*
 * Reads the preferred locale from an Android Configuration.
 */
package locales;

import android.content.res.Configuration;

import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;

import java.util.Locale;

public final class ConfigurationLocales {

    /**
     * The first locale of the configuration, or null when it has none.
     */
    public static Locale getLocale(Configuration configuration) {
        LocaleListCompat locales = ConfigurationCompat.getLocales(configuration);
        // Index 0 is the top preference; for the list fr-FR, en-US this returns fr-FR.
        return locales.isEmpty() ? null : locales.get(0);
    }
}
