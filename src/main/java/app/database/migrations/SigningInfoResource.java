/*
 * Holds an id with a raw certificate and raw private key as byte arrays, giving them value
 * semantics: equality and hash use the array contents rather than array identity.
 */
package app.database.migrations;


import java.util.Arrays;

public final class SigningInfoResource {
    public final long id;
    public final byte[] rawCertificate;
    public final byte[] rawPrivateKey;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SigningInfoResource(id=");
        sb.append(this.id);
        sb.append(", rawCertificate=");
        org.bouncycastle.jcajce.provider.digest.a_2.k(this.rawCertificate, sb, ", rawPrivateKey=");
        return sb.append(Arrays.toString(this.rawPrivateKey)).append(')').toString();
    }

    /**
     * Stores the given arrays as they are, so later changes to them also change equals and
     * hashCode results.
     */
    public SigningInfoResource(long id, byte[] rawCertificate, byte[] rawPrivateKey) {
        this.id = id;
        this.rawCertificate = rawCertificate;
        this.rawPrivateKey = rawPrivateKey;
    }

    public long component1() { return id; }

    public byte[] component2() { return rawCertificate; }

    public byte[] component3() { return rawPrivateKey; }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SigningInfoResource)) {
            return false;
        }
        if (this.id != ((SigningInfoResource) obj).id) {
            return false;
        }
        // Arrays.equals compares contents element by element and treats two null arrays as equal.
        if (!Arrays.equals(this.rawCertificate, ((SigningInfoResource) obj).rawCertificate)) {
            return false;
        }
        if (!Arrays.equals(this.rawPrivateKey, ((SigningInfoResource) obj).rawPrivateKey)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the three hashes as (id*31 + cert)*31 + key, consistent with equals; for
        // example id 1 with both arrays null gives (31+0)*31+0 = 961.
        return Arrays.hashCode(this.rawPrivateKey) + ((Arrays.hashCode(this.rawCertificate) + (Long.hashCode(this.id) * 31)) * 31);
    }
}
