/*
 * Contract for choosing the DeviceCytatoProvider that serves a given SecurityMode.
 */
package app.ble.provider;

import com.rensabex.masterconnect.core.ble.SecurityMode;

public interface SecurityModeSelector {
    DeviceCytatoProvider providerFor(SecurityMode mode);
}
