/*
 * Supplies an l_2 value for a device address; the lookup may throw CertificateException.
 */
package app.cytato;

import androidx.appcompat.widget.l_2;

import java.security.cert.CertificateException;

import app.device.FormattedNumber;

public interface CertificateSource  {
    
    public abstract l_2 getCertificate(FormattedNumber address) throws CertificateException;
}
