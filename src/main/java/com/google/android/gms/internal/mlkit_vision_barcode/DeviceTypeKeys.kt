package com.google.android.gms.internal.mlkit_vision_barcode

import com.rensabex.masterconnect.core.DeviceTypeKey

/** The device type code as written in a mapping file. */
fun String.toDeviceTypeKey() = DeviceTypeKey(this)
