/*
 * Fixed table of the app's selectable languages, built from language tags. ENGLISH uses the same
 * "en" tag as the first entry of ALL but is a separate object.
 */
package app.locale;

import model.Language;

import java.util.Locale;

public final class SupportedLocales {

    public static final Language ENGLISH = new Language(Locale.forLanguageTag("en"));

    public static final Language[] ALL = {
            new Language(Locale.forLanguageTag("en")),
            new Language(Locale.forLanguageTag("de")),
            new Language(Locale.forLanguageTag("fr")),
            new Language(Locale.forLanguageTag("it")),
            new Language(Locale.forLanguageTag("nb"))
    };
}
