package app.cytato;

import androidx.camera.core.impl.utils.executor.MiscUtils;

import com.rensabex.masterconnect.ble2core.CytatoPipe;

import ble2.LightResponse;
import app.net.call.MapCall;
import app.device.FormattedNumber;
import requests.RequestFactory;
import app.ble.security.CredentialsPredicate;

public final class OperationalModeChecker implements CredentialsPredicate {
    
    public final CytatoPipe pipe;
    
    public OperationalModeChecker(CytatoPipe cytatoPipe) {
        this.pipe = cytatoPipe;
    }
    
    /**
     * A device counts as operational only if a request to this address yields a response whose
     * device is not null.
     */
    @Override public boolean matches(FormattedNumber address) {
        MiscUtils.logInfoFor(this, "Checking if device is in operational mode");
        CytatoPipe pipe = this.pipe;
        boolean result;
        try {
            // A failed cast, any thrown error, or a null response makes this throw, and the catch
            // below turns it into false.
            result = ((LightResponse) ((MapCall) pipe.channel.send(RequestFactory.withAddress(address, null))).unwrap()).device != null;
        } catch (Throwable e) {
            // Any failure counts as not operational.
            result = false;
        }
        return result;
    }
}
