/*
 * Allows another connect attempt while the last error is a connection error but not a peer
 * disconnect, and fewer than maxRetries errors exist.
 */
package com.rensabex.masterconnect.obdazo

class RetryConnectPredicate(private val maxRetries: Int) : app.functions.Function1<List<BleError>, Boolean> {

  override fun invoke(errors: List<BleError>): Boolean {
    return errors.last() is BleConnectionError && errors.last() !is BleDisconnectedByPeer && errors.size < maxRetries
  }
}
