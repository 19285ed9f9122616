/*
 * Sits in an interceptor chain of Bluetooth operations and forwards every call unchanged to
 * chain.next(), except characteristic writes with response. For those, the payload is turned into
 * text. When the text matches a timestamped command pattern, the eight hex digits of the stamp are
 * replaced by the current time before the write proceeds. The time is counted in seconds since a
 * fixed reference instant. The regex field is the only state and is never modified. Writes without
 * response pass through untouched, even when they carry the same command.
 */
package interceptor;

import androidx.camera.core.d_2;
import androidx.camera.core.impl.utils.executor.e_2;

import app.ble.BleCallback;
import app.ble.BluetoothCharacteristicSpec;
import app.ble.BluetoothDevice2;
import app.ble.ConnectionSession;
import app.ble.DiscoveryRequest;
import app.ble.GattListener;
import app.ble.ResultListener;



import com.rensabex.masterconnect.core.utils.NumberFunctionsKt;
import com.rensabex.masterconnect.obdazo.Interceptor;

import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.time.Instant;

import kotlin.text.Regex;


import app.device.TimeConstants;

public final class TimeSyncInterceptor implements Interceptor {
    /**
     * Group 1 is the fixed command prefix, group 2 is exactly eight hex digits (four bytes) of
     * time, and group 3 is the fixed suffix. Only group 2 is rewritten.
     */
    public final Regex timePattern = new Regex("(\\[Zcl,S,B=0x[0-9A-Fa-f]+\\.67,10,1000020000E2)([0-9A-Fa-f]{8})(,144])");

    @Override
    public final void connect(Interceptor.Chain chain, BluetoothDevice2 bluetoothDevice2, BleCallback<ConnectionSession> bleCallback) {
        d_2.l(chain, "chain");
        d_2.l(bluetoothDevice2, "device");
        d_2.l(bleCallback, "callback");
        chain.next().connect(chain, bluetoothDevice2, bleCallback);
    }

    @Override
    public final void disconnect(Interceptor.Chain chain, BluetoothDevice2 bluetoothDevice2, BleCallback<BluetoothDevice2> bleCallback) {
        d_2.l(chain, "chain");
        d_2.l(bluetoothDevice2, "device");
        d_2.l(bleCallback, "callback");
        chain.next().disconnect(chain, bluetoothDevice2, bleCallback);
    }

    @Override
    public final void execute(Interceptor.Chain chain, DiscoveryRequest discoveryRequest, ResultListener resultListener) {
        d_2.l(chain, "chain");
        d_2.l(discoveryRequest, "request");
        chain.next().execute(chain, discoveryRequest, resultListener);
    }

    @Override
    public final void observeCharacteristic(Interceptor.Chain chain, BluetoothDevice2 bluetoothDevice2, BluetoothCharacteristicSpec bluetoothCharacteristicSpec, GattListener gattListener) {
        d_2.l(chain, "chain");
        d_2.l(bluetoothDevice2, "device");
        d_2.l(bluetoothCharacteristicSpec, "characteristicSpec");
        d_2.l(gattListener, "listener");
        chain.next().observeCharacteristic(chain, bluetoothDevice2, bluetoothCharacteristicSpec, gattListener);
    }

    @Override
    public final void readCharacteristic(Interceptor.Chain chain, BluetoothDevice2 bluetoothDevice2, BluetoothCharacteristicSpec bluetoothCharacteristicSpec, BleCallback<byte[]> bleCallback) {
        d_2.l(chain, "chain");
        d_2.l(bluetoothDevice2, "device");
        d_2.l(bluetoothCharacteristicSpec, "characteristicSpec");
        d_2.l(bleCallback, "callback");
        chain.next().readCharacteristic(chain, bluetoothDevice2, bluetoothCharacteristicSpec, bleCallback);
    }

    @Override
    public final void readRssi(Interceptor.Chain chain, BluetoothDevice2 bluetoothDevice2, BleCallback<Integer> bleCallback) {
        d_2.l(chain, "chain");
        d_2.l(bluetoothDevice2, "device");
        d_2.l(bleCallback, "callback");
        chain.next().readRssi(chain, bluetoothDevice2, bleCallback);
    }

    @Override
    public final void requestMtu(Interceptor.Chain chain, BluetoothDevice2 bluetoothDevice2, int mtu, BleCallback<Integer> bleCallback) {
        d_2.l(chain, "chain");
        d_2.l(bluetoothDevice2, "device");
        d_2.l(bleCallback, "callback");
        chain.next().requestMtu(chain, bluetoothDevice2, mtu, bleCallback);
    }

    @Override
    public final void writeCharacteristic(Interceptor.Chain chain, BluetoothDevice2 bluetoothDevice2, BluetoothCharacteristicSpec bluetoothCharacteristicSpec, byte[] v, BleCallback<byte[]> bleCallback) {
        d_2.l(chain, "chain");
        d_2.l(bluetoothDevice2, "device");
        d_2.l(bluetoothCharacteristicSpec, "characteristicSpec");
        d_2.l(v, "value");
        d_2.l(bleCallback, "callback");
        // Starts as the caller's bytes and is swapped only when a timestamp is found, so unmatched
        // commands go out unchanged.
        byte[] payload = v;
        String s = app.util.ZclDecodersKt.toText(v);
        // Commands carrying a timestamp get it replaced by the current time
        if (this.timePattern.containsMatchIn(s)) {
            // The replacement is $1, then the new hex, then $3, so the prefix and suffix groups
            // are copied back and only the eight digits change. Regex.replace rewrites every match
            // in the text.
            Regex regex = this.timePattern;
            StringBuilder sb = new StringBuilder("$1");
            // Seconds elapsed since TimeConstants.epochSeconds, narrowed to int. For example, 258
            // seconds encoded little-endian gives the bytes 02 01 00 00, and their hex form fills
            // the eight-digit slot.
            int seconds = (int) (Instant.now().getEpochSecond() - TimeConstants.epochSeconds);
            ByteOrder byteOrder = ByteOrder.LITTLE_ENDIAN;
            d_2.k(byteOrder, "LITTLE_ENDIAN");
            String s2 = regex.replace(s, sb.append(NumberFunctionsKt.toHexString(NumberFunctionsKt.intToBytes(seconds, byteOrder))).append("$3").toString());
            Charset charset = kotlin.text.Charsets.UTF_8;
            // The outgoing payload is the bytes of the rewritten string in UTF-8.
            byte[] bytes = s2.getBytes(charset);
            d_2.k(bytes, "this as java.lang.String).getBytes(charset)");
            payload = bytes;
            // The message pairs the original text with the hex of the outgoing bytes.
            e_2.logInfo(this, "Command " + s + " replaced with: " + NumberFunctionsKt.toHexString(bytes));
        }
        // Whether or not the text matched, the write continues down the chain with the same
        // device, spec and callback.
        chain.next().writeCharacteristic(chain, bluetoothDevice2, bluetoothCharacteristicSpec, payload, bleCallback);
    }

    @Override
    public final void writeCharacteristicWithoutResponse(Interceptor.Chain chain, BluetoothDevice2 bluetoothDevice2, BluetoothCharacteristicSpec bluetoothCharacteristicSpec, byte[] value, BleCallback<byte[]> bleCallback) {
        d_2.l(chain, "chain");
        d_2.l(bluetoothDevice2, "device");
        d_2.l(bluetoothCharacteristicSpec, "characteristicSpec");
        d_2.l(value, "value");
        d_2.l(bleCallback, "callback");
        // Not rewritten: a timestamped command sent without response keeps its original stamp.
        chain.next().writeCharacteristicWithoutResponse(chain, bluetoothDevice2, bluetoothCharacteristicSpec, value, bleCallback);
    }
}
