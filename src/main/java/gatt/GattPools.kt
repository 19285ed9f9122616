/*
 * Builds GattPool variants that tie closing a connection to clearing that device's secure session.
 */
package gatt

import app.ble.GattFactory
import app.ble.security.SessionStore
import com.rensabex.masterconnect.obdazo.GattPool

object GattPools {
    /**
     * A pool whose connections take their secure sessions with them: closing a pooled connection
     * to a device removes that device's session, so the next connection starts without keys.
     * The pool only holds what gattFactory opens; it does not open connections itself.
     */
    @JvmStatic
    fun withSessionStore(gattFactory: GattFactory, sessions: SessionStore): GattPool = object : GattPool() {
        // The pool closes first, then the session is removed even when super returns false;
        // super's result is returned unchanged.
        override fun closeAndRemove(deviceAddress: String): Boolean =
            super.closeAndRemove(deviceAddress).also { sessions.removeSession(deviceAddress) }
    }
}
