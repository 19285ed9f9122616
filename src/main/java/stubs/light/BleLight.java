/*
 * Simulates a BLE peripheral on Robolectric's Bluetooth shadows. install hooks the shadow device's
 * GATT connection interceptor and starts a single daemon thread, the radio, which advertises on a
 * fixed delay. accept puts a Link between each new BluetoothGatt and the app's callback, so the
 * light sees every event first and then forwards it. Written values are copied and processed on
 * the radio thread: Zigbee requests pass through the link's LightSecurity, are reassembled and
 * answered by zcl, and go back as indications. remove undoes install, drops the links and
 * withdraws the seeded scan result. scanResult and advertising need install to have run first,
 * because they use adapter.
 */
package stubs.light;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;
import org.robolectric.shadows.ShadowBluetoothManager;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Stands in for a Bluetooth LE light of a group (an IA-ready lamp with a Zigbee node), on
 * Robolectric's Bluetooth shadows. Installed with {@link #install(Context)}, it
 * <ul>
 * <li>advertises: every {@link #advertisingIntervalMillis} it hands its scan result to the
 * platform scans that are running and whose filters it passes (and leaves it with the shadow
 * scanner for scans started later). The advertisement carries the 16-bit service UUID 0xFD8A and
 * its service data, laid out where the app's parsers (CoreBridge) read it: byte 11 the IA-ready
 * version, 14-15 the panId, 16 the device category (a lamp), 20 the flags, 21-22 "AI"; the scan
 * response holds the device type at 41-42 and the name from 43;</li>
 * <li>accepts GATT connections to its address (the app's AndroidGattFactory → connectGatt): it
 * offers its services to discovery, negotiates the MTU, takes CCCD writes that switch
 * indications on, reads the Zigbee requests written to the output characteristic (whole, or in
 * the fragments of MasterConnectFragmentation2: header byte 0x40 first, 0x80 last, low six bits
 * the index) and indicates the answers of its {@link ZclLight} on the input characteristic in
 * the same framing;</li>
 * <li>passes every Zigbee value and authentication-service access through its
 * {@link LightSecurity} (plain for an insecure group).</li>
 * <li>answers a certificates request with the {@link #certificates} it holds.</li>
 * </ul>
 * Events reach the app from the light's own thread, as the Bluetooth stack's do.
 */
public final class BleLight {
    public static final UUID ADVERTISED_SERVICE = UUID.fromString("0000fd8a-0000-1000-8000-00805f9b34fb");
    public static final UUID ZIGBEE_SERVICE = UUID.fromString("3bc1b640-0000-4aa1-802f-846e3071b295");
    public static final UUID ZIGBEE_OUT = UUID.fromString("3bc1b640-0001-4aa1-802f-846e3071b295");
    public static final UUID ZIGBEE_IN = UUID.fromString("3bc1b640-0002-4aa1-802f-846e3071b295");
    public static final UUID AUTH_SERVICE = UUID.fromString("340826a1-0000-4884-bca0-8211d8508034");
    /**
     * CERTIFICATES is one of these too. onCharacteristitWrite handles it before the general
     * authentication branch.
     */
    public static final List<UUID> AUTH_CHARACTERISTICS = Arrays.asList(
            UUID.fromString("340826a1-0002-4884-bca0-8211d8508034"),
            UUID.fromString("340826a1-0003-4884-bca0-8211d8508034"),
            UUID.fromString("340826a1-0004-4884-bca0-8211d8508034"),
            UUID.fromString("340826a1-0005-4884-bca0-8211d8508034"),
            UUID.fromString("340826a1-1003-4884-bca0-8211d8508034"));
    /** The certificates characteristic of the authentication service (see {@link #certificates}). */
    public static final UUID CERTIFICATES = UUID.fromString("340826a1-0004-4884-bca0-8211d8508034");
    public static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public final String macAddress;
    public final String name;
    /**
     * Answers Zigbee requests passed as strings, and supplies the panId placed in the
     * advertisement.
     */
    public final ZclLight zcl;
    /** Major and minor digit of the IA-ready version, e.g. 0x12 for 1.2. */
    public int iaReadyVersion = 0x12;
    /** Device category at advertisement byte 16: 1, 6 and 7 are lamps (FilterFactory). */
    public int deviceCategory = 1;
    /**
     * Written big-endian to scan record bytes 41-42.
     */
    public int deviceType = 0x0102;
    public int rssi = -60;
    /** The largest ATT MTU the light accepts. */
    public int maxMtu = 247;
    /**
     * Read only in install, so a change made later doesn't alter the running schedule.
     */
    public long advertisingIntervalMillis = 100;
    /** How long the link takes to come up after the central connects. */
    public long connectionMillis = 100;
    /**
     * Each Link opens its session from this factory in its constructor, so a change affects only
     * later connections.
     */
    public LightSecurity.Factory security = LightSecurity.PLAIN;
    /**
     * The certificates it serves on {@link #CERTIFICATES}, by the bit of a request's flags that asks
     * for each: 4 the first (its revocation list), 2 the application's, 1 its own.
     */
    public final Map<Integer, byte[]> certificates = new ConcurrentHashMap<>();

    /**
     * Copy-on-write, because Links remove themselves from the radio thread or the platform's
     * callbacks while remove may be iterating the list.
     */
    private final List<Link> links = new CopyOnWriteArrayList<>();
    /**
     * Non-null only between install and remove. accept and Link copy it to a local before use,
     * because remove may clear it concurrently.
     */
    private ScheduledExecutorService radio;
    private BluetoothManager manager;
    private BluetoothAdapter adapter;
    /**
     * The scanner whose shadow already holds this light's scan result. A different scanner
     * instance gets the result added again.
     */
    private BluetoothLeScanner seededScanner;

    public BleLight(String macAddress, String name, int panId, int nodeId) {
        this.macAddress = macAddress;
        this.name = name;
        this.zcl = new ZclLight(panId, nodeId);
    }

    /** Switches the light on in range of the phone: it starts advertising and takes connections. */
    public synchronized BleLight install(Context context) {
        manager = context.getSystemService(BluetoothManager.class);
        adapter = manager.getAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(macAddress);
        ShadowBluetoothDevice shadow = Shadow.extract(device);
        shadow.setName(name);
        shadow.setType(BluetoothDevice.DEVICE_TYPE_LE);
        // From now on, connectGatt to this address calls accept with the new BluetoothGatt.
        shadow.setGattConnectionInterceptor(this::accept);
        radio = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread thread = new Thread(r, "stand-in light " + macAddress);
            thread.setDaemon(true);
            return thread;
        });
        radio.scheduleWithFixedDelay(this::advertise, 0, advertisingIntervalMillis, TimeUnit.MILLISECONDS);
        return this;
    }

    /** Takes the light out of range: it stops advertising and drops its connections. */
    public synchronized void remove() {
        // Calling remove without install, or a second time, returns here.
        if (radio == null) {
            return;
        }
        ShadowBluetoothDevice shadow = Shadow.extract(adapter.getRemoteDevice(macAddress));
        // Unhooked first, so no new connection can arrive during teardown.
        shadow.setGattConnectionInterceptor(null);
        for (Link link : links) {
            // Drops are queued before shutdown, which still runs queued tasks, so every link is
            // dropped on the radio thread.
            radio.execute(link::drop);
        }
        radio.shutdown();
        radio = null;
        if (seededScanner != null) {
            // Its seeded scan result goes too, so no later scan finds it.
            ReflectionHelpers.<Set<ScanResult>>getField(Shadow.extract(seededScanner), "scanResults")
                    .removeIf(result -> macAddress.equals(result.getDevice().getAddress()));
            seededScanner = null;
        }
    }

    /** The scan result of one advertising event. */
    public ScanResult scanResult() {
        // Bytes 0-30 are the advertisement and 31-61 the scan response. The head and the markers
        // at 31-34 are copied as they stand, and every byte not set stays zero.
        byte[] record = new byte[62];
        byte[] head = {0x02, 0x01, 0x06, 0x03, 0x03, (byte) 0x8A, (byte) 0xFD, 0x17, 0x16, (byte) 0x8A, (byte) 0xFD};
        System.arraycopy(head, 0, record, 0, head.length);
        record[11] = (byte) iaReadyVersion;
        // Big-endian: a panId of 0x1A2B puts 0x1A at byte 14 and 0x2B at byte 15.
        record[14] = (byte) (zcl.panId >> 8);
        record[15] = (byte) zcl.panId;
        record[16] = (byte) deviceCategory;
        record[21] = 'A';
        record[22] = 'I';
        record[31] = 0x1E;
        record[32] = (byte) 0xFF;
        record[33] = (byte) 0xFF;
        record[34] = (byte) 0xFF;
        record[41] = (byte) (deviceType >> 8);
        record[42] = (byte) deviceType;
        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
        // Only the 19 bytes from offset 43 to the end are available, so a longer UTF-8 name is cut
        // off, possibly in the middle of a character.
        System.arraycopy(nameBytes, 0, record, 43, Math.min(nameBytes.length, record.length - 43));
        BluetoothDevice device = adapter.getRemoteDevice(macAddress);
        return new ScanResult(device, ScanRecord.parseFromBytes(record), rssi, System.nanoTime());
    }

    private void advertise() {
        try {
            advertiseOnce();
        } catch (RuntimeException e) {
            // A failing scan callback must not end the light's advertising.
            e.printStackTrace();
        }
    }

    private void advertiseOnce() {
        // With Bluetooth off there is no scanner, so nothing is advertised on that tick.
        BluetoothLeScanner scanner = adapter.isEnabled() ? adapter.getBluetoothLeScanner() : null;
        if (scanner == null) {
            return;
        }
        ShadowBluetoothLeScanner shadow = Shadow.extract(scanner);
        ScanResult result = scanResult();
        // The result is seeded once per scanner instance, so scans started later report it from
        // the shadow. The seeded copy keeps the rssi and timestamp it had then.
        if (scanner != seededScanner) {
            shadow.addScanResult(result);
            seededScanner = scanner;
        }
        List<ShadowBluetoothLeScanner.ScanParams> scans;
        try {
            // Copying can race with the app starting or stopping scans on another thread. When
            // that happens, the tick is skipped and the next one tries again.
            scans = new ArrayList<>(shadow.getActiveScans());
        } catch (ConcurrentModificationException e) {
            return;
        }
        for (ShadowBluetoothLeScanner.ScanParams scan : scans) {
            ScanCallback callback = scan.scanCallback();
            List<ScanFilter> filters = scan.scanFilters();
            // A scan without filters gets every result. Otherwise one matching filter is enough.
            if (callback != null && (filters == null || filters.isEmpty() || filters.stream().anyMatch(f -> f.matches(result)))) {
                callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
            }
        }
    }

    /** A central opened a GATT connection to this light's address. */
    private void accept(BluetoothGatt gatt) {
        ShadowBluetoothGatt shadow = Shadow.extract(gatt);
        // The app's callback is read from the shadow before the Link replaces it, so the Link can
        // forward every event to it.
        Link link = new Link(gatt, shadow, shadow.getGattCallback());
        for (BluetoothGattService service : services()) {
            shadow.addDiscoverableService(service);
            for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                // The shadow delivers notifications only for characteristics allowed here, so
                // every characteristic is allowed, and indicate filters by CCCD state instead.
                shadow.allowCharacteristicNotification(characteristic);
            }
        }
        shadow.setGattCallback(link);
        links.add(link);
        ScheduledExecutorService radio = this.radio;
        // If the light was removed in the meantime, the link is kept in the list but never comes
        // up.
        if (radio != null) {
            // The link comes up a while after the central asks for it, as a radio's does: the app
            // pools the connection only once connectGatt has returned.
            radio.schedule(() -> {
                ShadowBluetoothManager platform = Shadow.extract(manager);
                platform.addDevice(BluetoothProfile.GATT, BluetoothProfile.STATE_CONNECTED, gatt.getDevice());
                // The platform lists the device as connected before the connection is reported, so
                // the app finds it connected when the callback arrives through the Link.
                shadow.notifyConnection(macAddress);
            }, connectionMillis, TimeUnit.MILLISECONDS);
        }
    }

    /** The platform no longer counts the light as connected (the shadow has no call for it). */
    private void disconnected() {
        // Reaches Robolectric's private static device list by reflection and removes this light's
        // entries by address. This depends on the field name and on the entries' device accessor.
        List<?> devices = ReflectionHelpers.getStaticField(ShadowBluetoothManager.class, "bleDevices");
        devices.removeIf(entry -> macAddress.equals(
                ReflectionHelpers.<BluetoothDevice>callInstanceMethod(entry, "device").getAddress()));
    }

    /** The light's GATT table, made anew for each connection as the central discovers it. */
    private static List<BluetoothGattService> services() {
        // Fresh objects for every connection, so characteristic values and CCCD descriptors are
        // never shared between links.
        BluetoothGattService zigbee = new BluetoothGattService(ZIGBEE_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        zigbee.addCharacteristic(characteristic(ZIGBEE_OUT, BluetoothGattCharacteristic.PROPERTY_WRITE
                | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE));
        zigbee.addCharacteristic(characteristic(ZIGBEE_IN, BluetoothGattCharacteristic.PROPERTY_INDICATE
                | BluetoothGattCharacteristic.PROPERTY_NOTIFY));
        BluetoothGattService auth = new BluetoothGattService(AUTH_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        for (UUID uuid : AUTH_CHARACTERISTICS) {
            auth.addCharacteristic(characteristic(uuid, BluetoothGattCharacteristic.PROPERTY_READ
                    | BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_INDICATE));
        }
        return Arrays.asList(zigbee, auth);
    }

    private static BluetoothGattCharacteristic characteristic(UUID uuid, int properties) {
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(uuid, properties,
                BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
        if ((properties & BluetoothGattCharacteristic.PROPERTY_READ) != 0) {
            characteristic.setValue(new byte[0]); // the shadow answers reads only of a characteristic with a value
        }
        if ((properties & (BluetoothGattCharacteristic.PROPERTY_INDICATE | BluetoothGattCharacteristic.PROPERTY_NOTIFY)) != 0) {
            // Only characteristics that can notify or indicate get a CCCD, which onDescriptorWrite
            // watches.
            characteristic.addDescriptor(new BluetoothGattDescriptor(CCCD,
                    BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        }
        return characteristic;
    }

    /**
     * One GATT connection, seen from the light: it sits between the platform's GATT client and the
     * app's callback, reads what the central writes and indicates the answers.
     */
    private final class Link extends BluetoothGattCallback {
        private final BluetoothGatt gatt;
        private final ShadowBluetoothGatt shadow;
        private final BluetoothGattCallback central;
        private final LightSecurity security;
        /**
         * Characteristics whose CCCD was last written with a nonzero first byte. indicate sends
         * nothing for any other characteristic.
         */
        private final List<BluetoothGattCharacteristic> indicating = new CopyOnWriteArrayList<>();
        /**
         * Collects fragment payloads, without their header bytes, until the last fragment arrives.
         */
        private final ByteArrayOutputStream fragments = new ByteArrayOutputStream();
        private int expectedFragment;
        private boolean fragmented;
        /**
         * The ATT default until onMtuChanged reports a negotiated value.
         */
        private int mtu = 23;

        Link(BluetoothGatt gatt, ShadowBluetoothGatt shadow, BluetoothGattCallback central) {
            this.gatt = gatt;
            this.shadow = shadow;
            this.central = central;
            // Each connection gets its own security session from the factory, keyed by this
            // light's address.
            this.security = BleLight.this.security.open(macAddress);
        }

        void drop() {
            links.remove(this);
            if (shadow.isConnected()) {
                // Notifies only a connected link, so the app doesn't get a second disconnection
                // for a link that is already down.
                shadow.notifyDisconnection(macAddress);
            }
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // When the last link goes, the platform's list of connected devices loses this
                // light as well.
                links.remove(this);
                if (links.isEmpty()) {
                    disconnected();
                }
            }
            central.onConnectionStateChange(gatt, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            central.onServicesDiscovered(gatt, status);
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            // The central is told the smaller of its request and maxMtu: a request for 517 with
            // maxMtu 247 reports 247.
            this.mtu = Math.min(mtu, maxMtu);
            central.onMtuChanged(gatt, this.mtu, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            if (CCCD.equals(descriptor.getUuid())) {
                byte[] value = descriptor.getValue();
                indicating.remove(descriptor.getCharacteristic());
                // Any nonzero first byte counts as on, whether it enables notification or
                // indication. An empty or zero value switches the characteristic off.
                if (value != null && value.length > 0 && value[0] != 0) {
                    indicating.add(descriptor.getCharacteristic());
                }
            }
            central.onDescriptorWrite(gatt, descriptor, status);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (AUTH_SERVICE.equals(characteristic.getService().getUuid())) {
                // The security layer sets the value before the app's callback reads it, so the app
                // receives what the light's security returns.
                characteristic.setValue(security.onAuthenticationRead(characteristic.getUuid()));
            }
            central.onCharacteristicRead(gatt, characteristic, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // Copied before forwarding, so the app reusing the characteristic for its next write
            // can't change what the radio thread later processes.
            byte[] value = characteristic.getValue() == null ? new byte[0] : characteristic.getValue().clone();
            UUID uuid = characteristic.getUuid();
            // The app's callback runs first on the calling thread. Processing is queued on the
            // radio, so answers arrive later, as from a remote device.
            central.onCharacteristicWrite(gatt, characteristic, status);
            ScheduledExecutorService radio = BleLight.this.radio;
            if (radio == null) {
                return;
            }
            if (ZIGBEE_OUT.equals(uuid)) {
                radio.execute(() -> receive(value));
            } else if (CERTIFICATES.equals(uuid)) {
                radio.execute(() -> indicate(characteristic, certificateList(value)));
            } else if (AUTH_SERVICE.equals(characteristic.getService().getUuid())) {
                radio.execute(() -> {
                    byte[] answer = security.onAuthenticationWrite(uuid, value);
                    if (answer != null) {
                        indicate(characteristic, answer);
                    }
                });
            }
        }

        /** A value written to the Zigbee output characteristic. */
        private void receive(byte[] written) {
            // Incoming bytes go through the link's security first. An empty result is ignored.
            byte[] value = security.open(written);
            if (value.length == 0) {
                return;
            }
            int header = value[0] & 0xFF;
            // A header of 0x40 starts a sequence and 0xC0 is a single-fragment one. Any other byte
            // continues a sequence only while one is in progress and its low six bits equal the
            // next expected index. Everything else is a whole message, and fragmented is cleared
            // so the answer goes back unframed.
            if (header == 0x40 || header == 0xC0 || (fragmented && fragments.size() > 0 && (header & 0x3F) == expectedFragment)) {
                fragmented = true;
                if ((header & 0x40) != 0) {
                    fragments.reset();
                    expectedFragment = 0;
                }
                // Trace: 0x40 "ab" resets and stores "ab", with expected index 1. Then 0x81 "c"
                // matches index 1, has the end bit, and yields "abc".
                fragments.write(value, 1, value.length - 1);
                expectedFragment++;
                if ((header & 0x80) == 0) {
                    return;
                }
                value = fragments.toByteArray();
                fragments.reset();
            } else {
                fragmented = false;
            }
            String answer = zcl.answer(new String(value, StandardCharsets.UTF_8));
            // A null answer from zcl means no reply is sent.
            if (answer == null) {
                return;
            }
            BluetoothGattCharacteristic input = gatt.getService(ZIGBEE_SERVICE).getCharacteristic(ZIGBEE_IN);
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            // The answer uses the framing the request came in.
            if (!fragmented) {
                indicate(input, security.seal(bytes));
                return;
            }
            // Payload per fragment is the MTU minus 3 ATT bytes minus the header byte. With MTU 23
            // that is 19, so a 40-byte answer gives 3 fragments headed 0x40, 0x01 and 0x82. max
            // keeps the size at least 1 for a tiny MTU.
            int size = Math.max(1, mtu - 3 - 1);
            int count = (bytes.length + size - 1) / size;
            for (int i = 0; i < count; i++) {
                byte[] fragment = new byte[1 + Math.min(size, bytes.length - i * size)];
                fragment[0] = (byte) ((i == 0 ? 0x40 : 0) | (i == count - 1 ? 0x80 : 0) | i % 0x40);
                System.arraycopy(bytes, i * size, fragment, 1, fragment.length - 1);
                // Each fragment is sealed on its own, header included.
                indicate(input, security.seal(fragment));
            }
        }

        /** Indicates a value, if the central switched indications on for the characteristic. */
        private void indicate(BluetoothGattCharacteristic characteristic, byte[] value) {
            // A null value, such as a request certificateList rejects or a write security doesn't
            // answer, is dropped here.
            if (value == null || !indicating.contains(characteristic) || !shadow.isConnected()) {
                return;
            }
            characteristic.setValue(value);
            // Called directly on the radio thread, with no hop to another thread.
            central.onCharacteristicChanged(gatt, characteristic, value);
        }
    }

    /**
     * The answer to a certificates request (tag 0x08, 1-byte tags and 2-byte little-endian lengths:
     * [0x08, 2, 0, kind, flags]): the list (tag 0x09) of the certificates it holds that the flags
     * ask for, each tagged 0x01, in the order first, application's, own. Another value gets no
     * answer.
     */
    private byte[] certificateList(byte[] request) {
        // Only a 5-byte value starting with 0x08 is answered. The kind byte at index 3 isn't
        // checked.
        if (request.length != 5 || request[0] != 0x08) {
            return null;
        }
        ByteArrayOutputStream list = new ByteArrayOutputStream();
        // The fixed order 4, 2, 1 sets the list order, whatever order the map was filled in. Flags
        // 0x06 with certificates stored under 4 and 2 give two entries, bit 4's first.
        for (int bit : new int[]{4, 2, 1}) {
            byte[] certificate = certificates.get(bit);
            if ((request[4] & bit) != 0 && certificate != null) {
                tlv(list, 0x01, certificate);
            }
        }
        ByteArrayOutputStream answer = new ByteArrayOutputStream();
        // Even with no certificates matched, the answer is the empty list 09 00 00.
        tlv(answer, 0x09, list.toByteArray());
        return answer.toByteArray();
    }

    /**
     * Writes the tag, then the length's low byte and high byte, then the value: a 300-byte value
     * gets the length bytes 0x2C 0x01.
     */
    private static void tlv(ByteArrayOutputStream out, int tag, byte[] value) {
        out.write(tag);
        out.write(value.length & 0xFF);
        out.write(value.length >> 8 & 0xFF);
        out.write(value, 0, value.length);
    }
}
