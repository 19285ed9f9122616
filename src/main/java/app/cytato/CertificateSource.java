package app.cytato;

import androidx.appcompat.widget.CertificateBundle;

import java.security.cert.CertificateException;

import app.device.FormattedNumber;

public interface CertificateSource  {
    
    /**
     * Callers must handle CertificateException. The address selects which bundle is requested.
     */
    public abstract CertificateBundle getCertificate(FormattedNumber address) throws CertificateException;
}
