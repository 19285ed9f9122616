/*
 * Names the runtime permissions needed for Bluetooth access at each platform level: fine location,
 * or the connect and scan pair from API level S. forCurrentSdk sorts the groups by required SDK,
 * highest first, and returns the first one the running device reaches, so a device gets one group.
 */
package com.rensabex.masterconnect.enduserapp.ui.common;

import android.annotation.SuppressLint;
import android.os.Build;

import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.ArraysKt;

public enum PermissionGroupRequiredForAccessingBluetooth {
  Location(
      1,
      new String[] {"android.permission.ACCESS_FINE_LOCATION"}
  ),

  /**
   * InlinedApi is suppressed because these permission names are newer than older API levels. The
   * group is only returned when SDK_INT is at least S.
   */
  @SuppressLint({"InlinedApi"})
  BluetoothGroup(
      Build.VERSION_CODES.S,
      new String[] {
          "android.permission.BLUETOOTH_CONNECT",
          "android.permission.BLUETOOTH_SCAN"
      }
  );

  public static final Companion Companion = new Companion();

  private final String[] permissionStrings;
  private final int requiredSdk;

  PermissionGroupRequiredForAccessingBluetooth(int requiredSdk, String[] permissionStrings) {
    this.requiredSdk = requiredSdk;
    this.permissionStrings = permissionStrings;
  }

  public final String[] getPermissionStrings() {
    return permissionStrings;
  }

  public final int getRequiredSdk() {
    return requiredSdk;
  }

  public static PermissionGroupRequiredForAccessingBluetooth forCurrentSdk() {
    return Companion.forCurrentSdk();
  }

  public static final class Companion {
    public final PermissionGroupRequiredForAccessingBluetooth forCurrentSdk() {
      // Highest required SDK first, so the newest group the device supports wins.
      for (PermissionGroupRequiredForAccessingBluetooth group :
          (List<PermissionGroupRequiredForAccessingBluetooth>) ArraysKt.sortedWith(values(),
              new ByRequiredSdkDescending<>())) {
        // On a device at S or above, BluetoothGroup is checked first and wins. Below S it fails
        // this test and Location, with a required SDK of 1, is returned.
        if (group.getRequiredSdk() <= Build.VERSION.SDK_INT) {
          return group;
        }
      }
      throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
  }

}
