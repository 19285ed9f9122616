/*
 * A value class for a decoded group QR code that compares by array content. equals, hashCode and
 * toString all go through java.util.Arrays, so two instances built from the same bytes are equal.
 */
package model;

import java.util.Arrays;

/**
 * The fields decoded from a group QR code (TLV tags 1 to 6). Tag 4, the PAN id, is required.
 */
public final class DecodedFields {
    /**
     * The array fields are final, but their bytes can still change, and that changes hashCode; do
     * not change them while an instance is a key in a hash set or map.
     */
    public final byte[] userCertificate;
    public final byte[] userPrivateKey;
    public final byte[] siteCertificate;
    public final byte[] panId;
    public final QrFlags flags;
    public final byte[] zoneAddress;

    public DecodedFields(
            byte[] userCertificate,
            byte[] userPrivateKey,
            byte[] siteCertificate,
            byte[] panId,
            QrFlags flags,
            byte[] zoneAddress
    ) {
        androidx.camera.core.d_2.l(panId, "panId");
        androidx.camera.core.d_2.l(flags, "flags");
        this.userCertificate = userCertificate;
        this.userPrivateKey = userPrivateKey;
        this.siteCertificate = siteCertificate;
        this.panId = panId;
        this.flags = flags;
        this.zoneAddress = zoneAddress;
    }

    @Override
    public String toString() {
        return "DecodedFields(userCertificate=" + Arrays.toString(this.userCertificate)
                + ", userPrivateKey=" + Arrays.toString(this.userPrivateKey)
                + ", siteCertificate=" + Arrays.toString(this.siteCertificate)
                + ", panId=" + Arrays.toString(this.panId)
                + ", flags=" + this.flags
                + ", zoneAddress=" + Arrays.toString(this.zoneAddress) + ')';
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode gives 0 for a null array. Example: if only panId hashes to p and flags
        // to f, the result is 961p + 31f, wrapping on int overflow.
        int result = Arrays.hashCode(this.userCertificate);
        result = result * 31 + Arrays.hashCode(this.userPrivateKey);
        result = result * 31 + Arrays.hashCode(this.siteCertificate);
        result = result * 31 + Arrays.hashCode(this.panId);
        result = result * 31 + this.flags.hashCode();
        return result * 31 + Arrays.hashCode(this.zoneAddress);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DecodedFields)) {
            return false;
        }
        DecodedFields other = (DecodedFields) obj;
        // Arrays.equals treats two null arrays as equal; flags is dereferenced directly, so it is
        // expected to be non-null.
        return Arrays.equals(this.userCertificate, other.userCertificate)
                && Arrays.equals(this.userPrivateKey, other.userPrivateKey)
                && Arrays.equals(this.siteCertificate, other.siteCertificate)
                && Arrays.equals(this.panId, other.panId)
                && this.flags.equals(other.flags)
                && Arrays.equals(this.zoneAddress, other.zoneAddress);
    }
}
