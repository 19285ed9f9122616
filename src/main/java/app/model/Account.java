/*
 * Holds one account record as an immutable value: identity and display data, three byte-array
 * secrets, an avatar reference and audit fields. equals compares all ten fields and hashCode folds
 * the same ten fields into one int with a factor of 31 per step. Equal accounts therefore hash
 * alike as long as the helper comparisons agree with the hashing. The fields never passed to d_2.l
 * in the constructor are exactly the ones hashCode guards against null.
 */
package app.model;

import androidx.activity.e_2;
import androidx.camera.core.d_2;

import java.util.Arrays;
import java.util.Date;


public final class Account {
    public final long accountId;

    public final String avatarResourceUri;

    public final Date createdAt;

    public final String displayName;

    public final String email;

    /**
     * May be null, as may encryptedRefreshToken; hashCode adds 0 for a null array instead of
     * hashing it.
     */
    public final byte[] encryptedAccessToken;

    /**
     * The constructor keeps the caller's array itself, so later writes to that array change this
     * account's hash.
     */
    public final byte[] encryptedPassword;

    public final byte[] encryptedRefreshToken;

    public final Date updatedAt;

    public final String updatedBy;

    /**
     * email, encryptedPassword, createdAt and updatedAt are each handed to d_2.l with their own
     * name before any field is set; the other six arguments are stored as given.
     */
    public Account(long accountId, String email, String displayName, byte[] encryptedPassword, byte[] encryptedAccessToken, byte[] encryptedRefreshToken, String avatarResourceUri, Date createdAt, Date updatedAt, String updatedBy) {
        d_2.l(email, "email");
        d_2.l(encryptedPassword, "encryptedPassword");
        d_2.l(createdAt, "createdAt");
        d_2.l(updatedAt, "updatedAt");
        this.accountId = accountId;
        this.email = email;
        this.displayName = displayName;
        this.encryptedPassword = encryptedPassword;
        this.encryptedAccessToken = encryptedAccessToken;
        this.encryptedRefreshToken = encryptedRefreshToken;
        this.avatarResourceUri = avatarResourceUri;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.updatedBy = updatedBy;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Account(id=");
        sb.append(this.accountId);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", encryptedPassword=");
        // Each byte array goes to a_2.k together with the label of the field that follows it, so
        // those labels are not appended by separate sb.append calls here.
        org.bouncycastle.jcajce.provider.digest.a_2.k(this.encryptedPassword, sb, ", encryptedAccessToken=");
        org.bouncycastle.jcajce.provider.digest.a_2.k(this.encryptedAccessToken, sb, ", encryptedRefreshToken=");
        org.bouncycastle.jcajce.provider.digest.a_2.k(this.encryptedRefreshToken, sb, ", avatarResourceUri=");
        sb.append(this.avatarResourceUri);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(", updatedBy=");
        return sb.append(this.updatedBy).append(')').toString();
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the 64-bit id into an int by XORing its halves; for accountId 5 the
        // chain starts at 5 * 31 = 155.
        int result = Long.hashCode(this.accountId) * 31;
        int withEmail = (e_2.h(this.email, result, 31));
        String displayName = this.displayName;
        // A null displayName adds 0 before the next multiply by 31, so the number of steps is the
        // same whether or not it is set.
        int withDisplayName = (withEmail + (displayName == null ? 0 : displayName.hashCode())) * 31;
        // Arrays.hashCode hashes the bytes' contents, not the array's identity, so two distinct
        // arrays with equal bytes give the same value.
        int withPassword = (Arrays.hashCode(this.encryptedPassword) + withDisplayName) * 31;
        byte[] accessToken = this.encryptedAccessToken;
        int withAccessToken = (withPassword + (accessToken == null ? 0 : Arrays.hashCode(accessToken))) * 31;
        byte[] refreshToken = this.encryptedRefreshToken;
        int withRefreshToken = (withAccessToken + (refreshToken == null ? 0 : Arrays.hashCode(refreshToken))) * 31;
        String avatar = this.avatarResourceUri;
        int withAvatar = (withRefreshToken + (avatar == null ? 0 : avatar.hashCode())) * 31;
        // createdAt and updatedAt are dereferenced directly, so a null date here would throw
        // NullPointerException.
        int withCreated = ((this.createdAt.hashCode() + withAvatar) * 31);
        int withUpdated = ((this.updatedAt.hashCode() + withCreated) * 31);
        String updatedBy = this.updatedBy;
        // The last field is added without a trailing multiply, giving ten terms for ten fields.
        return withUpdated + (updatedBy != null ? updatedBy.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Account)) {
            return false;
        }
        Account that = (Account) obj;
        // The id is a cheap primitive check, done before the object comparisons through d_2.d.
        if (this.accountId != that.accountId) {
            return false;
        }
        if (!d_2.d(this.email, that.email)) {
            return false;
        }
        if (!d_2.d(this.displayName, that.displayName)) {
            return false;
        }
        if (!d_2.d(this.encryptedPassword, that.encryptedPassword)) {
            return false;
        }
        if (!d_2.d(this.encryptedAccessToken, that.encryptedAccessToken)) {
            return false;
        }
        if (!d_2.d(this.encryptedRefreshToken, that.encryptedRefreshToken)) {
            return false;
        }
        if (!d_2.d(this.avatarResourceUri, that.avatarResourceUri)) {
            return false;
        }
        if (!d_2.d(this.createdAt, that.createdAt)) {
            return false;
        }
        if (!d_2.d(this.updatedAt, that.updatedAt)) {
            return false;
        }
        if (!d_2.d(this.updatedBy, that.updatedBy)) {
            return false;
        }
        return true;
    }
}
