/*
 * Builds a secure group's key material in the test: EC key pairs for the site and the user, and
 * certificates signed with the site key. install sets up a simulated light with a given security
 * factory once Bluetooth is permitted and on. openGroup stores the group through the app's DAO and
 * opens the light control screen on it, which the tests then poll.
 */
package com.rensabex.masterconnect.enduserapp;

import static com.rensabex.masterconnect.enduserapp.Screens.await;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.rensabex.masterconnect.enduserapp.app.EndUserApp;
import com.rensabex.masterconnect.enduserapp.ui.common.PermissionGroupRequiredForAccessingBluetooth;
import com.rensabex.masterconnect.enduserapp.ui.lightcontrol.LightControlActivity;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.security.spec.ECGenParameterSpec;
import java.util.Date;

import io.reactivex.schedulers.Schedulers;
import model.DecodedFields;
import model.Group;
import model.QrFlags;
import stubs.light.BleLight;
import stubs.light.LightSecurity;

/**
 * Opening and switching a secure group (a QR code with certificate, key and site certificate): the app
 * opens a secure session with the group's light through the security exchange, and the dashboard's
 * switch works over the encrypted channel. A light of another site refuses the app.
 */
public class SecureGroupTest extends AppTest {

    @Test
    public void aSecureGroupConnectsAndItsSwitchTurnsTheLightOff() throws Exception {
        KeyPair site = keyPair();
        X509Certificate siteCertificate = certificate("CN=Site", site.getPublic(), site);
        // The light gets the same site certificate whose key signs the user certificate in
        // openGroup.
        BleLight light = install(LightSecurity.secure(siteCertificate));
        Activity screen = openGroup(site, siteCertificate);
        // On timeout, the message holds the screen texts and what the light received.
        await(() -> screen.findViewById(R.id.lightSwitch) != null, () -> Screens.texts(screen) + " " + light.zcl.received);

        View lightSwitch = screen.findViewById(R.id.lightSwitch);
        TextView status = screen.findViewById(R.id.readLightStatusLabel);
        // The click comes only after the status label shows the lights_updated text; the test then
        // waits for the light's on flag to turn false.
        await(() -> screen.getString(R.string.lights_updated).contentEquals(status.getText()), () -> status.getText().toString());
        lightSwitch.performClick();
        await(() -> !light.zcl.on, () -> light.zcl.received.toString());
        light.remove();
    }

    @Test
    public void aLightOfAnotherSiteRefusesTheApp() throws Exception {
        KeyPair site = keyPair();
        KeyPair otherSite = keyPair();
        // The light holds a certificate of another key pair, while the app's user certificate is
        // signed with the first site key. Both certificates carry the issuer name CN=Site, so only
        // the keys and the signatures differ.
        BleLight light = install(LightSecurity.secure(certificate("CN=Other site", otherSite.getPublic(), otherSite)));
        Activity screen = openGroup(site, certificate("CN=Site", site.getPublic(), site));
        await(() -> Screens.texts(screen).contains(screen.getString(R.string.error_bluetooth_connection)), () -> Screens.texts(screen).toString());
        assertNull(screen.findViewById(R.id.lightSwitch));
        // An empty received list shows that no command reached the light; if it is not empty, the
        // list becomes the failure message.
        assertTrue(light.zcl.received.toString(), light.zcl.received.isEmpty());
        light.remove();
    }

    private static BleLight install(LightSecurity.Factory security) {
        Application application = RuntimeEnvironment.getApplication();
        // Grants the permission group that the app needs on the running SDK level and turns the
        // shadow adapter on, so the app's Bluetooth checks pass.
        shadowOf(application).grantPermissions(PermissionGroupRequiredForAccessingBluetooth.forCurrentSdk().getPermissionStrings());
        shadowOf(application.getSystemService(BluetoothManager.class).getAdapter()).setEnabled(true);
        BleLight light = new BleLight("C0:FF:EE:00:56:78", "Hall", 0x0102, 0x1A2B);
        light.security = security;
        return light.install(application);
    }

    /** Stores a secure group whose user certificate the site signed, and opens it. */
    private static Activity openGroup(KeyPair site, X509Certificate siteCertificate) throws Exception {
        KeyPair user = keyPair();
        // The QR fields hold the user certificate, the user private key and the site certificate,
        // all as encoded bytes, followed by fixed bytes, flags and a null last field.
        DecodedFields qr = new DecodedFields(certificate("CN=User", user.getPublic(), site).getEncoded(),
                user.getPrivate().getEncoded(), siteCertificate.getEncoded(), new byte[]{1, 2}, new QrFlags(false, true), null);
        // The insert runs on the io scheduler, and blockingGet waits for the new row id, which is
        // then passed as the groupId extra.
        long id = EndUserApp.appComponent.daoProvider.get().insert(new Group(0, "Hall", qr, null, null, null))
                .subscribeOn(Schedulers.io()).blockingGet();
        Application application = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(LightControlActivity.class,
                new Intent(application, LightControlActivity.class).putExtra("groupId", id)).setup().get();
    }

    private static KeyPair keyPair() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        // Keys on the P-256 curve, which Java names secp256r1.
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        return generator.generateKeyPair();
    }

    /** A certificate of the subject's key, signed by the issuer (the site). */
    private static X509Certificate certificate(String subject, PublicKey key, KeyPair issuer) throws Exception {
        Date now = new Date();
        // The issuer name is always CN=Site, whatever key signs. The serial is the current time in
        // milliseconds, and the validity of 86 400 000 ms is 24 hours from now.
        return new JcaX509CertificateConverter().getCertificate(new JcaX509v3CertificateBuilder(
                new X500Name("CN=Site"), BigInteger.valueOf(now.getTime()), now, new Date(now.getTime() + 86_400_000L),
                new X500Name(subject), key).build(new JcaContentSignerBuilder("SHA256withECDSA").build(issuer.getPrivate())));
    }
}
