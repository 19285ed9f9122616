/*
 * Scan-screen state made of two pending flags, camera permission and QR validity; copy writes into
 * the existing values instead of making new ones.
 */
package com.rensabex.masterconnect.enduserapp.ui.valdetra

import arch.PendingValue
import arch.StateModel

class ScanState(
  val cameraPermissionGranted: PendingValue<Boolean> = PendingValue(),
  val qrCodeValid: PendingValue<Boolean> = PendingValue(),
) : StateModel {

  // Reuses the existing pending values and writes the given values into them.
  fun copy(
    cameraPermissionGranted: Boolean? = this.cameraPermissionGranted.value,
    qrCodeValid: Boolean? = this.qrCodeValid.value,
  ): ScanState {
    // Old and new state share these PendingValue objects, so the copy's writes change the original
    // too; an omitted argument writes back its current value.
    val state = ScanState(this.cameraPermissionGranted, this.qrCodeValid)
    // setValue, not the field: it marks a changed value pending.
    state.cameraPermissionGranted.setValue(cameraPermissionGranted)
    state.qrCodeValid.setValue(qrCodeValid)
    return state
  }

  /**
   * Marks both values pending so that a new view renders them again.
   */
  override fun load() {
    cameraPermissionGranted.pending = true
    qrCodeValid.pending = true
  }
}
