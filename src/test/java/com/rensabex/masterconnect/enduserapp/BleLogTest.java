/*
 * Exercises the BLE logger end to end against a fake light installed in the Robolectric
 * application. The first test connects through an ObdaZo pipe with the logger interceptor,
 * subscribes, writes one ZCL command, waits for the light's reply and then removes the light. It
 * polls the log provider until five rows exist and checks each logged event, then clears the log
 * through ClearService and expects no rows and no notification. The other tests use the provider
 * directly.
 */
package com.rensabex.masterconnect.enduserapp;

import static com.rensabex.masterconnect.enduserapp.LightTest.ZIGBEE;
import static com.rensabex.masterconnect.enduserapp.LightTest.await;
import static com.rensabex.masterconnect.enduserapp.LightTest.callback;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.rensabex.blelogger.BleLoggerInterceptor;
import com.rensabex.blelogger.internal.ClearService;
import com.rensabex.blelogger.internal.LogTimeRange;
import com.rensabex.masterconnect.obdazo.ObdaZo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.ble.BluetoothCharacteristicSpec;
import app.ble.BluetoothDevice2;
import stubs.light.BleLight;

/** The BLE traffic log: the logger interceptor on an ObdaZo pipe, read and cleared through its provider. */
public class BleLogTest extends AppTest {
    private static final Uri LOGS = Uri.parse("content://com.rensabex.masterconnect.enduserapp.blelogger/ble-logs");

    @Test
    public void exchangeWithLightIsLoggedThenCleared() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Grants the Bluetooth permissions and turns on the shadow adapter, so the scan and
        // connect run with Bluetooth permitted and switched on.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(app.getSystemService(BluetoothManager.class).getAdapter()).setEnabled(true);
        BleLight light = new BleLight("C0:FF:EE:00:12:34", "Desk", 0x4A21, 0x1A2B).install(app);
        ObdaZo.Builder builder = new ObdaZo.Builder();
        builder.setContext(app);
        // The logger is added as an application interceptor, so every call built by this ObdaZo
        // passes through it.
        builder.applicationInterceptors.add(new BleLoggerInterceptor(app));
        ObdaZo obdaZo = builder.build();

        BluetoothDevice2 device = new BluetoothDevice2("C0:FF:EE:00:12:34", "Desk");
        BlockingQueue<Object> events = new LinkedBlockingQueue<>();
        obdaZo.newConnectCall(device).enqueue(callback(events));
        // await takes the connect callback's event, so the observe call starts only once
        // connected.
        await(events);
        obdaZo.newObserveCall(device, new BluetoothCharacteristicSpec(ZIGBEE, BleLight.ZIGBEE_IN)).subscribe(LightTest.listener(events));
        // The first event from the observe listener is the subscription, and the next one, after
        // the write, is the light's notification.
        assertEquals("subscribed", await(events));
        obdaZo.newWriteCharacteristicCall(device, new BluetoothCharacteristicSpec(ZIGBEE, BleLight.ZIGBEE_OUT),
                "[Zcl,S,S=0x1A2B.64,6,010100,144]".getBytes(StandardCharsets.UTF_8)).enqueue(callback(new LinkedBlockingQueue<>()));
        assertEquals("[Zcl,A]", await(events));
        // Removing the light ends the observed stream, and the rows checked below include the
        // observing error.
        light.remove();

        // Five rows are expected: connection, subscription, write, notification and observing
        // error. Each row is the address, the name and the logged text. The write and notification
        // rows also hold the payload text and its bytes as colon-separated hex.
        List<String> rows = awaitRows(5);
        String all = String.join("\n", rows);
        assertTrue(all, all.contains("C0:FF:EE:00:12:34 Desk Connection acquired in "));
        assertTrue(all, all.contains("C0:FF:EE:00:12:34 Desk Subscribed to notifications:"));
        // The write's hex line is checked only up to its first six bytes. The notification's whole
        // hex line is checked, up to its closing newline.
        assertTrue(all, all.contains("C0:FF:EE:00:12:34 Desk Write characteristic:\n   [Zcl,S,S=0x1A2B.64,6,010100,144]\n   5b:5a:63:6c:2c:53"));
        assertTrue(all, all.contains("C0:FF:EE:00:12:34 Desk New notification:\n   [Zcl,A]\n   5b:5a:63:6c:2c:41:5d\n"));
        assertTrue(all, all.contains("C0:FF:EE:00:12:34 Desk Notification observing error:"));

        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // A notification on the ble-log channel is posted first, so the check below shows that
        // clearing removes it along with the rows.
        notifications.notify(1234, new Notification.Builder(app, "ble-log").build());
        // The clear service is created and started directly. Its work is not awaited here, so
        // awaitRows(0) polls until the log is empty.
        Robolectric.buildIntentService(ClearService.class).create().startCommand(0, 1);
        awaitRows(0);
        assertEquals(0, shadowOf(notifications).size());
    }

    @Test
    public void unknownPathIsAnsweredWithNothing() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // Same authority, another path. insert and query give null, delete removes nothing, and
        // the row count of one shows that the delete left the real table's row in place.
        Uri other = Uri.parse("content://com.rensabex.masterconnect.enduserapp.blelogger/logs");
        assertNull(resolver.insert(other, row(1L)));
        assertNull(resolver.query(other, null, null, null, null));
        resolver.insert(LOGS, row(1L));
        assertEquals(0, resolver.delete(other, null, null));
        assertEquals(1, rows().size());
    }

    @Test
    public void writeDropsEntriesOlderThanADay() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        long now = System.currentTimeMillis();
        // Two days old is outside the one-day window and one hour old is inside it. So after
        // rotate writes a row at now, the old row is gone and two rows remain.
        resolver.insert(LOGS, row(now - TimeUnit.DAYS.toMillis(2)));
        resolver.insert(LOGS, row(now - TimeUnit.HOURS.toMillis(1)));
        new LogTimeRange(RuntimeEnvironment.getApplication(), TimeUnit.DAYS.toMillis(1)).rotate(() -> resolver.insert(LOGS, row(now)));
        assertEquals(2, rows().size());
    }

    /**
     * A minimal row with only a timestamp and a one-byte content. The address and name columns are
     * left unset.
     */
    private static ContentValues row(long timestamp) {
        ContentValues values = new ContentValues();
        values.put("timestamp", timestamp);
        values.put("content", "x".getBytes(StandardCharsets.UTF_8));
        return values;
    }

    /** Each entry as "address name content", read through the provider. */
    private static List<String> rows() {
        List<String> rows = new ArrayList<>();
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(LOGS, null, null, null, null)) {
            while (cursor.moveToNext()) {
                // An unset address or name reads back as null and is joined as the text null.
                rows.add(cursor.getString(cursor.getColumnIndex("macaddress")) + " " + cursor.getString(cursor.getColumnIndex("deviceName"))
                        + " " + new String(cursor.getBlob(cursor.getColumnIndex("content")), StandardCharsets.UTF_8));
            }
        }
        return rows;
    }

    /** The entries once there are as many as expected (the logger writes on its own thread). */
    private static List<String> awaitRows(int count) throws InterruptedException {
        // Polls every 100 ms for at most 100 tries, about ten seconds. It then asserts the count,
        // so a timeout fails with the rows that were found.
        for (int i = 0; i < 100 && rows().size() != count; i++) {
            Thread.sleep(100);
        }
        List<String> rows = rows();
        assertEquals(rows.toString(), count, rows.size());
        return rows;
    }
}
