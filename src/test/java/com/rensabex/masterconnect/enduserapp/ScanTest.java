/*
 * Runs the end-user app's QR scan flow under Robolectric with ImageFileCamera as the camera.
 * showToCamera renders a QR image into a temporary PNG and publishes its path in a system
 * property, and the camera reads its frames from that file. groupCode builds the encrypted payload
 * of a light group's code, while storeGroup and groups reach the group DAO through
 * EndUserApp.appComponent. The tests check which activity a scan opens and what gets stored, what
 * the screen shows for a blank picture, a foreign code or a missing camera permission, and how the
 * torch toggles.
 */
package com.rensabex.masterconnect.enduserapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.camera.core.TorchState;

import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.rensabex.masterconnect.enduserapp.app.EndUserApp;
import com.rensabex.masterconnect.enduserapp.ui.splash.SplashActivity;
import com.rensabex.masterconnect.enduserapp.ui.valdetra.ValdeTraActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;
import java.util.List;

import javax.imageio.ImageIO;

import app.network2.BytesCipher;
import io.reactivex.schedulers.Schedulers;
import model.DecodedFields;
import model.Group;
import model.QrFlags;
import stubs.camera.ImageFileCamera;

/**
 * The scan flow, with the camera reading its frames from an image file of a QR code.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanTest extends AppTest {
    /**
     * After a scan these two bytes must come back from storage as "[18, 52]", the decimal form of
     * 0x12 and 0x34.
     */
    private static final byte[] PAN_ID = {0x12, 0x34};
    private static final byte[] PRIVATE_KEY = {9, 8, 7, 6, 5, 4, 3, 2};

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** On a device ML Kit's init provider does this at the app's start; Robolectric runs no providers. */
    @Before
    public void startMlKit() {
        MlKitContext.initializeIfNeeded(RuntimeEnvironment.getApplication());
    }

    @After
    public void noCamera() {
        // The image path is a JVM-wide system property, so it is cleared after each test to keep
        // one test's picture from reaching the next test's camera.
        System.clearProperty(ImageFileCamera.IMAGE_PROPERTY);
    }

    /** A group's QR code as the app reads it: TLV fields, encrypted with the app's cipher, Base64. */
    private static String groupCode(byte[] panId, byte[] privateKey) {
        // Fields 1 to 5 are written in order; the whole byte stream is then encrypted by
        // BytesCipher and Base64-encoded without line breaks to form the QR text.
        ByteArrayOutputStream tlv = new ByteArrayOutputStream();
        field(tlv, 1, "user certificate".getBytes());
        field(tlv, 2, privateKey);
        field(tlv, 3, "site certificate".getBytes());
        field(tlv, 4, panId);
        field(tlv, 5, new byte[]{2});
        return Base64.encodeToString(new BytesCipher().encode(tlv.toByteArray()), Base64.NO_WRAP);
    }

    private static void field(ByteArrayOutputStream out, int tag, byte[] value) {
        // Each field is a tag byte, then the value length as two bytes with the low byte first,
        // then the value: the 16-byte "user certificate" is preceded by 1, 16, 0.
        out.write(tag);
        out.write(value.length & 0xff);
        out.write(value.length >> 8);
        out.write(value, 0, value.length);
    }

    /** Points the camera at a picture of a QR code with this text (none for null). */
    private void showToCamera(String text) throws Exception {
        // The picture starts all white, so a null text gives a blank frame with nothing to decode.
        BufferedImage image = new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 400; x++) {
            for (int y = 0; y < 400; y++) {
                image.setRGB(x, y, 0xffffff);
            }
        }
        if (text != null) {
            // The code is rendered at the full 400 by 400 size; set modules become black pixels
            // and the rest stay white.
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400);
            for (int x = 0; x < 400; x++) {
                for (int y = 0; y < 400; y++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xffffff);
                }
            }
        }
        // Each call writes a new temporary file and repoints the property, so a later call in the
        // same test replaces what the camera sees.
        File file = folder.newFile();
        ImageIO.write(image, "png", file);
        System.setProperty(ImageFileCamera.IMAGE_PROPERTY, file.getPath());
    }

    private static void grantCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    private static List<Group> groups() {
        return EndUserApp.appComponent.daoProvider.get().observeAll().subscribeOn(Schedulers.io()).blockingGet();
    }

    private static long storeGroup(byte[] panId, byte[] privateKey) {
        // Stores the PAN ID and private key that a scan of groupCode would carry, with empty
        // certificates; insert yields the new group's id.
        DecodedFields qr = new DecodedFields(new byte[0], privateKey, new byte[0], panId, new QrFlags(false, true), null);
        return EndUserApp.appComponent.daoProvider.get().insert(new Group(0, "Office", qr, null, null, null))
                .subscribeOn(Schedulers.io()).blockingGet();
    }

    /** Opens the scan flow as the app does when the intro is finished (e.g. from the group list). */
    private static Activity openScanScreen() {
        // Waits until the intro is recorded as finished before the activity is built, so the
        // screen starts in the state it has after the intro.
        EndUserApp.appComponent.executorProvider.get().finishScanIntro().blockingAwait();
        return Robolectric.buildActivity(ValdeTraActivity.class).setup().get();
    }

    /** Runs the app until the screen shows this text. */
    private static List<String> awaitText(Activity activity, String text) {
        // Polls the screen's texts for up to 10 s and returns the last reading either way, so the
        // caller's assertion can print what was shown.
        long end = System.currentTimeMillis() + 10000;
        List<String> texts;
        do {
            texts = Screens.texts(activity);
        } while (!texts.contains(text) && System.currentTimeMillis() < end);
        return texts;
    }

    @Test
    public void aNewGroupsCodeAddsTheGroupAndOpensItsNaming() throws Exception {
        // Accepted before the splash is built, so the splash starts with the terms already
        // accepted.
        EndUserApp.appComponent.executorProvider.get().acceptTos().blockingAwait();
        grantCamera();
        showToCamera(groupCode(PAN_ID, PRIVATE_KEY));

        Robolectric.buildActivity(SplashActivity.class).setup();
        // The splash's next activity is started, and its continue button must be shown before it
        // is pressed; if it is not, the screen's texts appear in the failure message.
        Activity flow = Screens.start(Screens.awaitNextActivity(5000));
        assertTrue(Screens.texts(flow).toString(), flow.findViewById(R.id.continueButton).isShown());
        flow.findViewById(R.id.continueButton).performClick();

        // Decoding the frame and storing the group happen before the next screen starts, so up to
        // 30 s are allowed.
        Intent next = Screens.awaitNextActivity(30000);
        assertNotNull("scanning the code opened no screen", next);
        assertEquals("com.rensabex.masterconnect.enduserapp.ui.addgroup.AddGroupActivity", next.getComponent().getClassName());
        List<Group> stored = groups();
        assertEquals(1, stored.size());
        // The new screen receives the stored group's id; the default of -1 makes a missing extra
        // fail.
        assertEquals(stored.get(0).groupId, next.getLongExtra("groupId", -1));
        assertEquals("[18, 52]", java.util.Arrays.toString(stored.get(0).qrData.panId));
        // Continuing past the intro must mark it finished, the state that openScanScreen sets
        // directly in the other tests.
        assertTrue("the intro is not marked finished",
                EndUserApp.appComponent.executorProvider.get().isScanIntroFinished().blockingGet());
    }

    @Test
    public void aStoredGroupsCodeReopensItsLightControl() throws Exception {
        // The group is stored before the scan, with the same PAN ID and key that the code carries.
        long id = storeGroup(PAN_ID, PRIVATE_KEY);
        grantCamera();
        showToCamera(groupCode(PAN_ID, PRIVATE_KEY));
        openScanScreen();

        Intent next = Screens.awaitNextActivity(30000);
        assertNotNull("scanning the code opened no screen", next);
        assertEquals("com.rensabex.masterconnect.enduserapp.ui.lightcontrol.LightControlActivity", next.getComponent().getClassName());
        assertEquals(id, next.getLongExtra("groupId", -1));
        // Still one group: scanning a known code reopens that group without storing a copy.
        assertEquals(1, groups().size());
    }

    @Test
    public void aPictureWithoutACodeOrAForeignCodeAddsNoGroup() throws Exception {
        grantCamera();
        // First a blank picture: after one second of looper time the screen must still show its
        // scan prompt.
        showToCamera(null);
        Activity scan = openScanScreen();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(Screens.texts(scan).contains("Scan the QR code"));

        // Then a readable code whose text is not a group payload; the same screen must switch to
        // the incompatible-code message.
        showToCamera("https://example.org/not-a-light-group");
        List<String> texts = awaitText(scan, "Incompatible QR code");
        assertTrue(texts.toString(), texts.contains("This QR code does not belong to a light group."));
        assertEquals(0, groups().size());
        // Nothing was stored, and no screen opens within 300 ms.
        assertEquals(null, Screens.awaitNextActivity(300));
    }

    @Test
    public void withoutTheCameraPermissionTheScreenAsksForIt() throws Exception {
        // The camera permission is never granted here, so the screen must ask for it even with a
        // valid code in view.
        showToCamera(groupCode(PAN_ID, PRIVATE_KEY));
        Activity scan = openScanScreen();

        List<String> texts = awaitText(scan, "Camera permission needed");
        assertTrue(texts.toString(), texts.contains("Allow the camera to scan the QR code of a light group."));
        assertEquals(0, groups().size());
    }

    @Test
    public void theFlashControlSwitchesTheTorchAndItsIcon() throws Exception {
        grantCamera();
        Activity scan = openScanScreen();
        // Runs the pending main-thread work so the flash control exists and is shown before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        View flash = scan.findViewById(R.id.flash);
        assertTrue("the flash control is not shown", flash != null && flash.isShown());
        // The same id names both the view and the toolbar's menu item; the item is read to check
        // its icon.
        MenuItem item = ((Toolbar) scan.findViewById(R.id.toolbar)).getMenu().findItem(R.id.flash);

        flash.performClick();
        // The torch state is read from the camera that ImageFileCamera bound last, and the icon
        // from the resource its drawable was created from.
        assertEquals(Integer.valueOf(TorchState.ON), ImageFileCamera.lastBound.getTorchState().getValue());
        assertEquals(R.drawable.ic_flash_on, shadowOf(item.getIcon()).getCreatedFromResId());

        // A second click must switch both back, which shows the control toggles instead of only
        // switching the torch on.
        flash.performClick();
        assertEquals(Integer.valueOf(TorchState.OFF), ImageFileCamera.lastBound.getTorchState().getValue());
        assertEquals(R.drawable.ic_flash_off, shadowOf(item.getIcon()).getCreatedFromResId());
    }
}
