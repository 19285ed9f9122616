/*
 * Declares one query that returns the system's languages as Language values.
 */
package app.locales;

import model.Language;

import java.util.List;

public interface LocaleSource {
    List<Language> getSystemLanguages();
}
