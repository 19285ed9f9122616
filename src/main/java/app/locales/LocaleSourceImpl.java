package app.locales;

import android.os.LocaleList;

import delegate.AppLocaleDelegate;

import model.Language;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.collections.i_2;
import kotlin.collections.n_2;

import localelist.LocaleListWrapper;

import range.IntProgression;
import range.IntRangeIterator;

import util.RangeUtils;

import com.rensabex.masterconnect.enduserapp.i18n.SystemConfigurationMonitor;

public final class LocaleSourceImpl implements LocaleSource {

    @Override
    public List<Language> getLocales() {
        // Reads the system locales first; the app's own locales are used only when none are set.
        LocaleList localeList = SystemConfigurationMonitor.Companion.currentConfiguration().getLocales();
        // Index range from 0 up to but not including size: for 3 locales this is 0, 1, 2.
        IntProgression range = RangeUtils.until(0, localeList.size());
        ArrayList<Locale> localList = new ArrayList<>(i_2.e0(range));
        n_2 iterator = range.iterator();
        while (((IntRangeIterator) iterator).hasNext) {
            localList.add(localeList.get(iterator.a()));
        }
        // An empty system list becomes null so that the fallback below runs. A non-empty list
        // skips it.
        if (localList.isEmpty()) localList = null;

        // No system locales: fall back to the locales set for the app
        if (localList == null) {
            LocaleListWrapper appLocales = AppLocaleDelegate.getApplicationLocales();
            IntProgression appRange = RangeUtils.until(0, appLocales.size());
            localList = new ArrayList<>();
            n_2 appIterator = appRange.iterator();
            while (((IntRangeIterator) appIterator).hasNext) {
                Locale locale = appLocales.get(appIterator.a());
                // App locale entries can be null; such entries are skipped rather than wrapped.
                if (locale != null) {
                    localList.add(locale);
                }
            }
        }

        // The result keeps locale order, and it is empty when both lists are empty.
        ArrayList<Language> languages = new ArrayList<>(i_2.e0(localList));
        for (Locale locale : localList) {
            languages.add(new Language(locale));
        }
        return languages;
    }
}
