/*
 * Holds a single CertificateKeyPair; without equals or hashCode overrides, two holders compare by
 * identity.
 */
package app.model;

import androidx.camera.core.d_2;

public final class OperationalCertificateHolder {
   public final CertificateKeyPair operationalCertificate;

   public OperationalCertificateHolder(CertificateKeyPair operationalCertificate) {
      d_2.l(operationalCertificate, "operationalCertificate");
      this.operationalCertificate = operationalCertificate;
   }
}
