/*
 * Lists the user's languages from the locales of the current system configuration. Only when that
 * list is empty does it use the locales set for the app. Each locale is then wrapped in a
 * Language, in the same order.
 */
package app.locales;

import android.os.LocaleList;

import androidx.appcompat.app.AppCompatDelegate;

import model.Language;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;

import androidx.core.os.LocaleListCompat;

import kotlin.ranges.IntProgression;

import kotlin.ranges.RangesKt;

import com.rensabex.masterconnect.enduserapp.i18n.SystemConfigurationMonitor;

public final class LocaleSourceImpl implements LocaleSource {

    @Override
    public List<Language> getSystemLanguages() {
        // LocaleList keeps preference order, and the index loop below copies it in that order, so
        // the first entry stays the most preferred.
        LocaleList localeList = SystemConfigurationMonitor.instance.currentConfiguration().getLocales();
        IntProgression range = RangesKt.until(0, localeList.size());
        ArrayList<Locale> localList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
        IntIterator iterator = range.iterator();
        while (iterator.hasNext()) {
            localList.add(localeList.get(iterator.nextInt()));
        }
        if (localList.isEmpty()) localList = null;

        // No system locales: fall back to the locales set for the app
        if (localList == null) {
            LocaleListCompat appLocales = AppCompatDelegate.getApplicationLocales();
            IntProgression appRange = RangesKt.until(0, appLocales.size());
            localList = new ArrayList<>();
            IntIterator appIterator = appRange.iterator();
            while (appIterator.hasNext()) {
                Locale locale = appLocales.get(appIterator.nextInt());
                // Null entries from the app locale list are skipped, so the result never holds a
                // null Locale from this path.
                if (locale != null) {
                    localList.add(locale);
                }
            }
        }

        // If both lists are empty, the result is an empty list, not null. Example: system locales
        // en-US and de-DE give two Languages, in that order.
        ArrayList<Language> languages = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(localList, 10));
        for (Locale locale : localList) {
            languages.add(new Language(locale));
        }
        return languages;
    }
}
