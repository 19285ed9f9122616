/*
 * Formats one BLE log entry from values captured at construction and, when run, writes it through
 * the logger obtained for the interceptor, tagged with the interceptor's label. A header line
 * joins the timestamp, the transfer direction and the device label with spaces. Below it come the
 * operation name, the payload as UTF-8 text, the payload in hex, the error message with its stack
 * trace, and a single-space line. Any part that is null is left out rather than printed as blank
 * or "null".
 */
package com.rensabex.masterconnect.ble2core.internal.logger;

import kotlin.jvm.internal.Intrinsics;
import androidx.camera.core.impl.utils.executor.e_2;

import com.rensabex.masterconnect.core.utils.NumberFunctionsKt;
import com.rensabex.masterconnect.obdazo.BleError;

import app.ble.BluetoothDevice2;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;

public final class LogMessageTask implements Runnable {

    public final BluetoothDevice2 device;

    public final MasterConnectLoggerInterceptor.Direction direction;

    public final BleError error;

    public final MasterConnectLoggerInterceptor interceptor;

    public final String operationName;

    /**
     * Payload bytes; run prints them twice, once decoded as UTF-8 and once in hex.
     */
    public final byte[] content;

    public LogMessageTask(
            final BluetoothDevice2 device,
            final MasterConnectLoggerInterceptor.Direction direction,
            final BleError error,
            final MasterConnectLoggerInterceptor interceptor,
            final String operationName,
            final byte[] content
    ) {

        this.device = device;
        this.direction = direction;
        this.error = error;
        this.interceptor = interceptor;
        this.operationName = operationName;
        this.content = content;
    }

    /**
     * Builds one log entry from the time, direction, device, operation, payload and error,
     * skipping absent parts, and writes it to the interceptor's log.
     */

    @Override
    public void run() {

        final byte[] content = this.content;


        SimpleDateFormat format = MasterConnectLoggerInterceptor.dateFormat.get();
        // When the formatter holder yields no formatter, the timestamp stays null and drops out of
        // the header.
        String timestamp = format != null ? format.format(new Date(System.currentTimeMillis())) : null;


        String deviceText;
        // The device label prefers the name and falls back to the MAC address; with no device it
        // is null.
        if (this.device != null) {
            deviceText = this.device.name;
            if (deviceText == null) {
                deviceText = this.device.macAddress;
            }
        } else {
            deviceText = null;
        }


        String directionText;
        if (this.direction == null) {
            directionText = null;
        } else {
            String symbol;
            // OUT prints ">>>" and IN prints "<<<"; the default branch throws for any constant not
            // handled here.
            switch (this.direction) {
                case OUT:
                    symbol = ">>>";
                    break;
                case IN:
                    symbol = "<<<";
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            directionText = symbol;
        }


        final String errorMessage;


        if (this.error == null) {
            errorMessage = null;
        } else {
            // The stack trace is captured as text, so the entry holds the message, a line
            // separator, then the trace.
            StringWriter stringWriter = new StringWriter();
            PrintWriter writer = new PrintWriter(stringWriter);
            this.error.printStackTrace(writer);
            String errorText = stringWriter.toString();
            Intrinsics.checkNotNullExpressionValue(errorText, "StringWriter().apply {\n \u2026             }.toString()");
            errorMessage = this.error.getMessage() + System.lineSeparator() + errorText;
        }


        ArrayList<String> headerParts = new ArrayList<>();
        // Example: with device "Lamp", direction IN and a formatter present, the header is the
        // timestamp, then "<<<", then "Lamp", separated by single spaces.
        ArraysKt.filterNotNullTo(new String[]{timestamp, directionText, deviceText}, headerParts);
        Charset charset = StandardCharsets.UTF_8;
        String[] lines = {
                String.join(" ", headerParts),
                this.operationName,
                new String(content, charset),
                NumberFunctionsKt.toHexString(content),
                errorMessage,
                " "
        };
        ArrayList<String> lineParts = new ArrayList<>();
        // Nulls are dropped before joining, so an absent operation name or error leaves no empty
        // line; the trailing space entry always remains.
        ArraysKt.filterNotNullTo(lines, lineParts);
        e_2.loggerFor(this.interceptor).logErrorWithTag(this.interceptor.label, null, String.join(System.lineSeparator(), lineParts));

    }
}
