/*
 * Value holder with seven fields: three optional byte arrays, a required panId array, two flags,
 * and an optional zone address. It provides equals, hashCode and toString over all seven fields.
 */
package lighting.model;

import androidx.camera.core.d_2;

import java.util.Arrays;

public final class QrData {
    public final boolean isSecurityEnabled;
    public final boolean isTwEnabled;
    /**
     * The constructor stores the caller's arrays as given, so later changes made through the
     * caller's reference appear here and change hashCode.
     */
    public final byte[] panId;
    public final byte[] siteCertificate;
    public final byte[] userCertificate;
    public final byte[] userPrivateKey;
    public final byte[] zoneAddress;

    public QrData(byte[] userCertificate, byte[] userPrivateKey, byte[] siteCertificate, byte[] panId, boolean isTwEnabled, boolean isSecurityEnabled, byte[] zoneAddress) {
        // panId is the only argument passed to d_2.l. hashCode depends on that, because it hashes
        // panId without a null test.
        d_2.l(panId, "panId");
        this.userCertificate = userCertificate;
        this.userPrivateKey = userPrivateKey;
        this.siteCertificate = siteCertificate;
        this.panId = panId;
        this.isTwEnabled = isTwEnabled;
        this.isSecurityEnabled = isSecurityEnabled;
        this.zoneAddress = zoneAddress;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QrData)) {
            return false;
        }
        QrData qrData = (QrData) obj;
        return d_2.d(this.userCertificate, qrData.userCertificate) && d_2.d(this.userPrivateKey, qrData.userPrivateKey) && d_2.d(this.siteCertificate, qrData.siteCertificate) && d_2.d(this.panId, qrData.panId) && this.isTwEnabled == qrData.isTwEnabled && this.isSecurityEnabled == qrData.isSecurityEnabled && d_2.d(this.zoneAddress, qrData.zoneAddress);
    }

    @Override
    public final int hashCode() {
        byte[] userCertificate = this.userCertificate;
        int i = 0;
        // Arrays.hashCode hashes the contents, so separate arrays holding the same bytes give the
        // same hash. A null array counts as 0.
        int hashCode = (userCertificate == null ? 0 : Arrays.hashCode(userCertificate)) * 31;
        byte[] userPrivateKey = this.userPrivateKey;
        int hashCode2 = (hashCode + (userPrivateKey == null ? 0 : Arrays.hashCode(userPrivateKey))) * 31;
        byte[] siteCertificate = this.siteCertificate;
        int hashCode3 = (((hashCode2 + (siteCertificate == null ? 0 : Arrays.hashCode(siteCertificate))) * 31) + Arrays.hashCode(this.panId)) * 31;
        // Each flag enters the hash as 1 or 0. For example, isTwEnabled true adds 1 before the
        // multiplication by 31.
        int i3 = this.isTwEnabled ? 1 : 0;
        int i5 = (hashCode3 + i3) * 31;
        int i2 = this.isSecurityEnabled ? 1 : 0;
        int i6 = (i5 + i2) * 31;
        byte[] zoneAddress = this.zoneAddress;
        if (zoneAddress != null) {
            i = Arrays.hashCode(zoneAddress);
        }
        return i6 + i;
    }

    @Override
    public final String toString() {
        return "QrData(userCertificate=" + Arrays.toString(this.userCertificate) + ", userPrivateKey=" + Arrays.toString(this.userPrivateKey) + ", siteCertificate=" + Arrays.toString(this.siteCertificate) + ", panId=" + Arrays.toString(this.panId) + ", isTwEnabled=" + this.isTwEnabled + ", isSecurityEnabled=" + this.isSecurityEnabled + ", zoneAddress=" + Arrays.toString(this.zoneAddress) + ')';
    }
}
