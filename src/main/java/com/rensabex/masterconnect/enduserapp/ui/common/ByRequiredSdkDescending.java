/*
 * Orders Bluetooth permission groups from highest to lowest required SDK by comparing the second
 * argument's value against the first's; both arguments must be
 * PermissionGroupRequiredForAccessingBluetooth or the cast throws.
 */
package com.rensabex.masterconnect.enduserapp.ui.common;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ByRequiredSdkDescending<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((PermissionGroupRequiredForAccessingBluetooth) second).getRequiredSdk(), ((PermissionGroupRequiredForAccessingBluetooth) first).getRequiredSdk());
    }
}
