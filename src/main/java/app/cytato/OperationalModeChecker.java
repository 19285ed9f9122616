package app.cytato;

import androidx.camera.core.impl.utils.executor.e_2;

import com.rensabex.masterconnect.ble2core.CytatoPipe;

import app.device.FormattedNumber;
import app.ble.security.CredentialsPredicate;

public final class OperationalModeChecker implements CredentialsPredicate {
    
    public final CytatoPipe pipe;
    
    public OperationalModeChecker(CytatoPipe cytatoPipe) {
        this.pipe = cytatoPipe;
    }
    
    /**
     * A device counts as operational only if a request to this address yields a device that is
     * not null.
     */
    @Override public boolean matches(FormattedNumber address) {
        e_2.logInfo(this, "Checking if device is in operational mode");
        CytatoPipe pipe = this.pipe;
        boolean result;
        try {
            // Any thrown error makes this throw, and the catch below turns it into false.
            result = pipe.connect(address).execute() != null;
        } catch (Throwable e) {
            // Any failure counts as not operational.
            result = false;
        }
        return result;
    }
}
