/*
 * Builds an l_2 for CertificateSource from two calls on the MasterConnect currently held in the
 * shared AtomicReference. One call loads the current SigningInfo. The other fetches the status
 * state, whose project supplies the certificate.
 */
package app.core.sync;

import androidx.appcompat.widget.l_2;

import app.cytato.CertificateSource;
import app.device.FormattedNumber;
import app.device.Project;
import app.device.SigningInfo;
import app.device.State;

import com.rensabex.masterconnect.sdk.MasterConnect;

import java.security.cert.X509Certificate;
import java.util.concurrent.atomic.AtomicReference;

public final class SessionInfoFactory implements CertificateSource {
    @Override
    public final l_2 getCertificate(final FormattedNumber forGroup) {
        // Read on each call, so a connection stored in the reference later is used. A null
        // reference value leads to a NullPointerException.
        MasterConnect connection = this.connectionRef.get();

        final SigningInfo signingInfo = connection.newLoadCurrentSigningInfoCall().execute();
        State lightState = connection.getComponents().getSensorData().fetchStatus().execute();

        Project project = lightState.project;
        // Stays null when the state has no project or the project has no signing info, and l_2 is
        // built with null.
        X509Certificate certificate = null;

        if (project != null)
        {
            SigningInfo info = project.signingInfo;
            if (info != null) {
                certificate = info.certificate;
            }
        }

        return new l_2(signingInfo, certificate);
    }

    public final AtomicReference<MasterConnect> connectionRef;

    public SessionInfoFactory(AtomicReference<MasterConnect> connectionRef) {
        this.connectionRef = connectionRef;
    }
}
