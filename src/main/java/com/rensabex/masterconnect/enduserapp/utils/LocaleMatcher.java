/*
 * Picks from a list the locale that best matches a given one. Each entry is scored by summing the
 * LocaleMatchLevel weight of every part (language, variant, country, script) whose d_2.d check
 * against the given locale passes. For example, passing only language and country gives 8+2=10.
 * Only entries scoring at least 8 stay, and the highest of those is returned.
 */
package com.rensabex.masterconnect.enduserapp.utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;

public final class LocaleMatcher {
    public static final Locale findMatchingLocale(Locale locale, List<Locale> matching) {
        androidx.camera.core.d_2.l(locale, "<this>");
        ArrayList<Pair<Locale, Integer>> scored = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(matching, 10));

        for (Locale it : matching) {
            androidx.camera.core.d_2.l(it, "other");
            int score = 0;
            if (androidx.camera.core.d_2.d(locale.getLanguage(), it.getLanguage())) {
                score = 0 + LocaleMatchLevel.LANGUAGE.getLevel();
            }

            if (androidx.camera.core.d_2.d(locale.getVariant(), it.getVariant())) {
                score += LocaleMatchLevel.VARIANT.getLevel();
            }

            if (androidx.camera.core.d_2.d(locale.getCountry(), it.getCountry())) {
                score += LocaleMatchLevel.COUNTRY.getLevel();
            }

            if (androidx.camera.core.d_2.d(locale.getScript(), it.getScript())) {
                score += LocaleMatchLevel.SCRIPT.getLevel();
            }

            scored.add(new Pair<>(it, score));
        }

        // Only locales sharing at least the language are candidates
        ArrayList<Pair<Locale, Integer>> candidates = new ArrayList<>();
        for (Pair<Locale, Integer> element : scored) {
            // The other weights total 7, so a score of at least 8 means the language check passed.
            if (((Number) element.getSecond()).intValue() >= LocaleMatchLevel.LANGUAGE.getLevel()) {
                candidates.add(element);
            }
        }

        Iterator<Pair<Locale, Integer>> iterator = candidates.iterator();
        Pair<Locale, Integer> maxElem = null;
        if (iterator.hasNext()) {
            maxElem = iterator.next();
            // Only a strictly higher score replaces the current best, so the first of equal maxima
            // wins: scores 10, 14, 14 pick the first 14.
            if (iterator.hasNext()) {
                int maxValue = ((Number) maxElem.getSecond()).intValue();

                do {
                    Pair<Locale, Integer> e = iterator.next();
                    int v = ((Number) e.getSecond()).intValue();
                    if (maxValue < v) {
                        maxElem = e;
                        maxValue = v;
                    }
                } while (iterator.hasNext());
            }
        }

        // Null comes back when the list is empty or no entry passes the language check.
        return maxElem != null ? (Locale) maxElem.getFirst() : null;
    }
}
