/*
 * Exercises the group list, the add-group naming screen and the rename screen against the app's
 * own database. store puts a group straight into the database, named or with a null name, the way
 * a scan leaves it, and storedNames reads every stored name back, so each test can compare the
 * database with the screens. Screens open through intents carrying a "groupId" extra, as the app
 * opens them. Work runs on background threads, so idle, and row, which calls it, let the main
 * looper and those threads run before any view is searched.
 */
package com.rensabex.masterconnect.enduserapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;
import com.rensabex.masterconnect.enduserapp.app.EndUserApp;
import com.rensabex.masterconnect.enduserapp.ui.addgroup.AddGroupActivity;
import com.rensabex.masterconnect.enduserapp.ui.groups.GroupsActivity;
import com.rensabex.masterconnect.enduserapp.ui.renamegroup.RenameGroupActivity;
import com.rensabex.masterconnect.enduserapp.ui.splash.SplashActivity;
import com.rensabex.masterconnect.enduserapp.ui.valdetra.ValdeTraActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.schedulers.Schedulers;
import model.DecodedFields;
import model.Group;
import model.QrFlags;

/**
 * Naming a scanned group (added from the list, which then shows it), renaming a group, opening
 * and removing groups from the list; and the refusals of an empty or taken name.
 */
public class GroupsTest extends AppTest {

    /** Stores a group as the scan flow does (a new QR code stores it without a name). */
    private static long store(String name) {
        // Every group stored here has the same QR fields and PAN bytes {1, 2}; only the name tells
        // them apart.
        DecodedFields qr = new DecodedFields(new byte[0], new byte[0], new byte[0], new byte[]{1, 2}, new QrFlags(false, false), new byte[0]);
        return EndUserApp.appComponent.daoProvider.get().insert(new Group(0, name, qr, null, null, null))
                .subscribeOn(Schedulers.io()).blockingGet();
    }

    private static List<String> storedNames() {
        List<String> names = new ArrayList<>();
        // Blocks on an io thread; the tests compare the names in the order this query returns the
        // groups.
        for (Group group : EndUserApp.appComponent.daoProvider.get().observeAll().subscribeOn(Schedulers.io()).blockingGet()) {
            names.add(group.name);
        }
        return names;
    }

    /** Opens a screen the way the app does: its intent names the group in the "groupId" extra. */
    private static Activity open(Class<? extends Activity> type, long groupId) throws Exception {
        return Screens.start(new Intent(RuntimeEnvironment.getApplication(), type).putExtra("groupId", groupId));
    }

    private static void idle() {
        // Each of the 50 rounds advances the main looper by 20 ms of clock time and sleeps 10 ms
        // of real time, so about one second passes on the looper and half a second for the
        // background threads, whose results are then handled.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * setText runs the field's text listeners, which is how the tests see the buttons enable and
     * the error clear.
     */
    private static void type(Activity screen, String text) {
        ((EditText) screen.findViewById(R.id.groupNameInput)).setText(text);
    }

    private static CharSequence nameError(Activity screen) {
        return ((TextInputLayout) screen.findViewById(R.id.groupNameInputLayout)).getError();
    }

    /** The row of the group list that shows this name. */
    private static View row(Activity screen, String name) {
        // The list loads its groups asynchronously, so idle runs first; the assertion names the
        // missing group.
        idle();
        View label = Screens.find(screen.getWindow().getDecorView(), name);
        assertNotNull("the list shows no group " + name, label);
        // The row is taken to be the label's direct parent, the view that takes clicks.
        return (View) label.getParent();
    }

    @Test
    public void aScannedGroupGetsANameAndItsLightsOpen() throws Exception {
        store("Garage");
        // The controller is kept so the list can later be paused, stopped and brought back, which
        // checks that it reloads when the user returns.
        ActivityController<GroupsActivity> list = Robolectric.buildActivity(GroupsActivity.class).setup();
        row(list.get(), "Garage");
        list.get().findViewById(R.id.addGroupButton).performClick();
        // The add button must open ValdeTraActivity; its class name comes from the next started
        // intent.
        assertEquals(ValdeTraActivity.class.getName(), Screens.awaitNextActivity(5000).getComponent().getClassName());
        list.pause().stop();
        // A null name, as a new QR code stores it; this is the group the naming screen will name.
        long id = store(null);
        Activity screen = open(AddGroupActivity.class, id);
        // Screens.tapUp presses the toolbar's up arrow, which must finish the screen without
        // naming the group.
        Screens.tapUp(screen);
        assertTrue("the back arrow left the screen open", screen.isFinishing());

        // The group is still stored without a name, so the same id opens the naming screen again.
        screen = open(AddGroupActivity.class, id);
        type(screen, "Kitchen");
        screen.findViewById(R.id.nextButton).performClick();

        Intent next = Screens.awaitNextActivity(5000);
        assertNotNull("naming the group opened no screen", next);
        // Compared by class name string, as LightControlActivity is not imported here.
        assertEquals("com.rensabex.masterconnect.enduserapp.ui.lightcontrol.LightControlActivity", next.getComponent().getClassName());
        assertEquals(id, next.getLongExtra("groupId", -1));
        assertTrue(screen.isFinishing());
        // Two names, not three: naming filled in the unnamed group's row rather than adding one.
        assertEquals(List.of("Garage", "Kitchen"), storedNames());
        // Brought back through restart and resume, the list must show the name stored while it was
        // stopped.
        list.restart().resume();
        row(list.get(), "Kitchen");
    }

    @Test
    public void anEmptyOrTakenNameIsRefusedWhenNamingAGroup() throws Exception {
        store("Office");
        long id = store(null);
        Activity screen = open(AddGroupActivity.class, id);
        View next = screen.findViewById(R.id.nextButton);
        // An empty field keeps Next disabled, and so does one holding only spaces, which counts as
        // blank.
        assertFalse(next.isEnabled());
        type(screen, "   ");
        assertFalse("a blank name can be submitted", next.isEnabled());

        type(screen, "Office");
        assertTrue(next.isEnabled());
        next.performClick();
        idle();
        // The taken name is refused after the click: the error shows, no screen is started and the
        // group's name stays null.
        assertEquals(screen.getString(R.string.group_with_name_exists), String.valueOf(nameError(screen)));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(Arrays.asList("Office", null), storedNames());

        type(screen, "Office 2");
        // Any edit clears the error, before the new name is checked.
        assertNull("typing does not clear the error", nameError(screen));
    }

    @Test
    public void aRenamedGroupShowsItsNewNameInTheList() throws Exception {
        long id = store("Office");
        Activity screen = open(RenameGroupActivity.class, id);
        // The stored name arrives in the field asynchronously, so idle runs before the field is
        // read.
        idle();
        EditText input = screen.findViewById(R.id.groupNameInput);
        assertEquals("Office", input.getText().toString());
        type(screen, "Lab");
        screen.findViewById(R.id.saveButton).performClick();
        idle();
        // The rename changed the existing row; there is still exactly one group.
        assertEquals(List.of("Lab"), storedNames());
        assertTrue("Save left the screen open", screen.isFinishing());

        Activity list = Screens.start(new Intent(RuntimeEnvironment.getApplication(), GroupsActivity.class));
        row(list, "Lab");
        assertFalse(Screens.texts(list).contains("Office"));
    }

    @Test
    public void anEmptyOrTakenNameIsRefusedWhenRenaming() throws Exception {
        store("Office");
        long id = store("Lab");
        Activity screen = open(RenameGroupActivity.class, id);
        idle();
        View save = screen.findViewById(R.id.saveButton);
        // An empty field disables Save, so an empty name cannot be saved.
        type(screen, "");
        assertFalse("an empty name can be saved", save.isEnabled());

        type(screen, "Office");
        save.performClick();
        idle();
        assertEquals(screen.getString(R.string.group_with_name_exists), String.valueOf(nameError(screen)));
        // The refused rename leaves both names as they were.
        assertEquals(List.of("Office", "Lab"), storedNames());
    }

    @Test
    public void fromTheStartAGroupOpensAndSelectedGroupsAreRemoved() throws Exception {
        long office = store("Office");
        store("Lab");
        store("Home");
        // Started from the splash screen, as a launch does; the next intent is the group list.
        Robolectric.buildActivity(SplashActivity.class).setup();
        Activity list = Screens.start(Screens.awaitNextActivity(5000));

        // A tap in normal mode opens the light control for that group's id.
        row(list, "Office").performClick();
        Intent next = Screens.awaitNextActivity(5000);
        assertNotNull("a tap on a group opened no screen", next);
        assertEquals("com.rensabex.masterconnect.enduserapp.ui.lightcontrol.LightControlActivity", next.getComponent().getClassName());
        assertEquals(office, next.getLongExtra("groupId", -1));

        // A long click puts the list into selection with Lab selected; the tap on Home then
        // selects it too instead of opening it.
        row(list, "Lab").performLongClick();
        row(list, "Home").performClick();
        list.findViewById(R.id.removeGroupsButton).performClick();
        idle();
        assertEquals(List.of("Office"), storedNames());

        // A fresh list reads the database again, so it shows only what is stored.
        Activity restarted = Screens.start(new Intent(RuntimeEnvironment.getApplication(), GroupsActivity.class));
        row(restarted, "Office");
        List<String> shown = Screens.texts(restarted);
        assertFalse(shown.contains("Lab") || shown.contains("Home"));
    }

    @Test
    public void theListsOptionsOfferRemoveLanguageAndAboutAndRemoveSelectsGroups() throws Exception {
        store("Office");
        Activity list = Screens.start(new Intent(RuntimeEnvironment.getApplication(), GroupsActivity.class));
        row(list, "Office");
        Toolbar toolbar = list.findViewById(R.id.toolbar);
        // performIdentifierAction returns true only when the options item was handled.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.options, 0));
        idle();
        Dialog options = ShadowDialog.getLatestDialog();
        assertTrue("no options sheet is shown", options != null && options.isShowing());
        View sheet = options.getWindow().getDecorView();
        for (String label : List.of("Remove groups", "Change language", "About")) {
            assertNotNull("the options lack " + label, Screens.find(sheet, label));
        }

        ((View) Screens.find(sheet, "Remove groups").getParent()).performClick();
        idle();
        assertFalse(options.isShowing());
        // In edit mode the remove button is shown and the add button hidden.
        assertTrue("Remove did not put the list in edit mode", list.findViewById(R.id.removeGroupsButton).isShown());
        assertFalse(list.findViewById(R.id.addGroupButton).isShown());
    }
}
