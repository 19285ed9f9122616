/*
 * Fixed array of the two CertificateHash records RecordType55.primary and RecordType55.secondary.
 */
package app.certificate;

public final class KnownCertificates {

    public static final CertificateHash[] certificates = {
            RecordType55.primary,
            RecordType55.secondary
    };
}
