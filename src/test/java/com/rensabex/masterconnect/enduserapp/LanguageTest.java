/*
 * Tests the app language end to end: the picker opened from the group list's options, the tag
 * stored in the single row of user_configuration, how a locale is matched to a shipped language,
 * and which language wins when the app starts. db and the store and read helpers reach that table
 * directly, so each test can set the stored choice before the app reads it. marked reads which
 * picker rows show the selected icon, so the stored choice can be compared with what the screen
 * shows. Some tests reset LocaleManager.configuration and Locale's default to act as a new process
 * starting.
 */
package com.rensabex.masterconnect.enduserapp;

import static com.rensabex.masterconnect.enduserapp.utils.LocaleMatcher.findMatchingLocale;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.LocaleList;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.rensabex.masterconnect.enduserapp.app.EndUserApp;
import com.rensabex.masterconnect.enduserapp.i18n.LocaleManager;
import com.rensabex.masterconnect.enduserapp.ui.groups.GroupsActivity;
import com.rensabex.masterconnect.enduserapp.ui.language.LanguageSelectionActivity;
import com.rensabex.masterconnect.enduserapp.ui.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.locale.SupportedLocales;
import io.reactivex.schedulers.Schedulers;
import model.DecodedFields;
import model.Group;
import model.Language;
import model.QrFlags;

/**
 * The app language picked from the group list's options, kept in user_configuration; how a
 * locale is matched to a shipped language, and what wins at start.
 */
public class LanguageTest extends AppTest {
    /**
     * The picker's language rows in their shown order, after its title and the system row, each
     * name written in its own language.
     */
    private static final List<String> NAMES = List.of("English", "Deutsch", "Français", "Italiano", "Norsk bokmål");

    private static SupportSQLiteDatabase db() {
        return EndUserApp.appComponent.databaseProvider.get().getOpenHelper().getWritableDatabase();
    }

    private static void storeLanguage(String tag) {
        // Cleared first so that the table holds one row, the one storedLanguage reads.
        db().execSQL("DELETE FROM user_configuration");
        db().execSQL("INSERT INTO user_configuration (language_tag) VALUES (?)", new Object[]{tag});
    }

    private static String storedLanguage() {
        try (Cursor c = db().query("SELECT language_tag FROM user_configuration")) {
            // No row means no stored choice, returned as null.
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    private static void storeGroup() {
        DecodedFields qr = new DecodedFields(new byte[0], new byte[0], new byte[0], new byte[]{1, 2}, new QrFlags(false, false), new byte[0]);
        EndUserApp.appComponent.daoProvider.get().insert(new Group(0, "Office", qr, null, null, null)).subscribeOn(Schedulers.io()).blockingGet();
    }

    /** Starts the app as its launcher does; it opens the group list. */
    private static Activity startApp() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        return Screens.start(Screens.awaitNextActivity(5000));
    }

    /** Lets the main looper and the background threads run for about half a second. */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
    }

    private static View row(Activity screen, String text) {
        Screens.texts(screen);
        return (View) Screens.find(screen.getWindow().getDecorView(), text).getParent();
    }

    /** The marked rows: the stored choice, or the system row (the list's first) when none is stored. */
    private static String marked(Activity screen) {
        StringBuilder marked = new StringBuilder();
        List<String> rows = new ArrayList<>(NAMES);
        // Text 0 is the title and text 1 the system row, whose label changes with the app
        // language, so it is read from the screen and put at the front.
        rows.add(0, Screens.texts(screen).get(1));
        for (String name : rows) {
            // Names of all marked rows are concatenated, so none gives "" and two marked rows give
            // both names joined, either failing an equality check.
            if (row(screen, name).findViewById(R.id.selectedLanguageEndIcon).getVisibility() == View.VISIBLE) {
                marked.append(name);
            }
        }
        return marked.toString();
    }

    private static void systemLanguages(String tags) {
        // A copy of the system configuration with the locales replaced, in the given order, is
        // written back to the system Resources, which is where the language manager's system
        // locales come from.
        Configuration system = new Configuration(Resources.getSystem().getConfiguration());
        system.setLocales(LocaleList.forLanguageTags(tags));
        Resources.getSystem().updateConfiguration(system, null);
    }

    private static Language current() {
        return EndUserApp.appComponent.languageManagerProvider.get().getCurrentLanguageOrDefault().subscribeOn(Schedulers.io()).blockingGet();
    }

    @Test
    public void aLanguagePickedFromTheGroupListShowsEverywhereAndSurvivesARestart() throws Exception {
        storeGroup();
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The list is built from the intent the splash started, with its controller kept to read
        // its texts after the language change.
        ActivityController<GroupsActivity> list = Robolectric.buildActivity(GroupsActivity.class, Screens.awaitNextActivity(5000)).setup();
        ((Toolbar) list.get().findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.options, 0);
        Screens.texts(list.get());
        ((View) Screens.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Change language").getParent()).performClick();
        Intent next = Screens.awaitNextActivity(5000);
        ActivityController<LanguageSelectionActivity> screen = Robolectric.buildActivity(LanguageSelectionActivity.class, next).setup();
        Activity shown = screen.get();
        assertEquals("Change language", Screens.texts(shown).get(0));
        assertEquals("Follow system language", Screens.texts(shown).get(1));
        assertEquals(NAMES, Screens.texts(shown).subList(2, 7));
        // The first start stored the system's language, so English is marked and not the system
        // row.
        assertEquals("the first start stored the system's language", "English", marked(shown));

        row(shown, "English").performClick();
        idle();
        // Picking the language already in use must not recreate the activity, so the controller
        // still holds the same instance.
        assertSame("picking the current language again recreated the screen", shown, screen.get());
        row(shown, "Deutsch").performClick();
        idle();
        // Picking another language recreates the screen, so the controller now holds a new
        // instance.
        assertNotSame(shown, screen.get());
        assertEquals("Sprache ändern", Screens.texts(screen.get()).get(0));
        assertEquals("Deutsch", marked(screen.get()));
        // The group list behind the picker was also recreated, now in German.
        assertTrue(Screens.texts(list.get()).containsAll(List.of("Optionen", "Gruppe hinzufügen")));
        assertEquals("de", storedLanguage());

        // A new process: the app's configuration in memory is gone, and Android 13+ starts the
        // app in the language that it keeps for it (AppCompatDelegate.setApplicationLocales).
        LocaleManager.configuration = new Configuration();
        Locale.setDefault(AppCompatDelegate.getApplicationLocales().get(0));
        assertTrue(Screens.texts(startApp()).contains("Gruppe hinzufügen"));
    }

    @Test
    public void followingTheSystemDropsTheStoredChoice() throws Exception {
        // The picker is opened directly, without a stored group or the list.
        ActivityController<LanguageSelectionActivity> screen = Robolectric.buildActivity(LanguageSelectionActivity.class).setup();
        row(screen.get(), "Deutsch").performClick();
        idle();
        // The app is German at this point, so the system row carries its German label.
        row(screen.get(), "Systemsprache verwenden").performClick();
        idle();
        // Following the system returns the screen to English, the test's system language.
        assertEquals("Change language", Screens.texts(screen.get()).get(0));
        assertEquals("Follow system language", marked(screen.get()));
        assertEquals(null, storedLanguage());
        Screens.tapUp(screen.get());
        assertTrue("the back arrow left the screen open", screen.get().isFinishing());
    }

    @Test
    public void aLocaleMatchesTheClosestShippedLanguageOrNone() {
        // UK matches itself exactly, de-CH falls back to its language alone, pt-BR finds no
        // language, and an empty list gives null.
        List<Locale> shipped = List.of(Locale.US, Locale.UK, Locale.GERMAN);
        assertEquals(Locale.UK, findMatchingLocale(Locale.UK, shipped));
        assertEquals(Locale.GERMAN, findMatchingLocale(Locale.forLanguageTag("de-CH"), shipped));
        assertNull(findMatchingLocale(Locale.forLanguageTag("pt-BR"), shipped));
        assertNull(findMatchingLocale(Locale.GERMAN, List.of()));

        Language italian = new Language(Locale.ITALIAN);
        db().execSQL("DELETE FROM user_configuration");
        // No stored choice, so the system locales are tried in order: pt-BR is not shipped and
        // it-CH matches Italian.
        systemLanguages("pt-BR,it-CH");
        assertEquals("the first system language that the app ships", italian, current());
        // With no system locale shipped, the default is English.
        systemLanguages("pt-BR,ja");
        assertEquals(SupportedLocales.ENGLISH, current());
        // A stored choice beats the system and matches the same way: fr-CA gives French.
        storeLanguage("fr-CA");
        assertEquals(new Language(Locale.FRENCH), current());
        systemLanguages("it");
        // An unshipped stored tag falls to English even though the system's "it" would match.
        storeLanguage("pt");
        assertEquals("a stored choice is not mixed with the system's", SupportedLocales.ENGLISH, current());
    }

    @Test
    public void atStartTheStoredChoiceGivesWayToALanguageTheProcessNoLongerHas() throws Exception {
        storeGroup();
        // German is stored, but the process still runs in the test's default language, so the app
        // shows English and stores "en" over "de".
        storeLanguage("de");
        assertTrue(Screens.texts(startApp()).contains("Add group"));
        assertEquals("en", storedLanguage());

        // A stored regional variant of the process's language is kept and shown as the shipped one.
        storeLanguage("fr-CA");
        // The process default becomes fr-CA and the in-memory configuration is reset, as a new
        // process in that language would start.
        Locale.setDefault(Locale.CANADA_FRENCH);
        LocaleManager.configuration = new Configuration();
        assertTrue(Screens.texts(startApp()).contains("Ajouter un groupe"));
        assertEquals("fr-CA", storedLanguage());
    }
}
