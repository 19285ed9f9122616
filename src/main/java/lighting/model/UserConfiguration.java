/*
 * Immutable user setting that pairs a long id with an optional language tag, with a helper that
 * copies it under a new id.
 */
package lighting.model;

import androidx.camera.core.d_2;

public final class UserConfiguration {
    public final long id;

    public final String languageTag;

    public UserConfiguration(long id, String languageTag) {
        this.id = id;
        this.languageTag = languageTag;
    }

    /**
     * Returns a new instance with the given id and the source's languageTag, leaving the source
     * unchanged. A null source throws NullPointerException when its field is read.
     */
    public static UserConfiguration copyWithId(UserConfiguration userConfiguration, long id) {
        return new UserConfiguration(id, userConfiguration.languageTag);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserConfiguration)) {
            return false;
        }
        UserConfiguration userConfiguration = (UserConfiguration) obj;
        return this.id == userConfiguration.id && d_2.d(this.languageTag, userConfiguration.languageTag);
    }

    @Override
    public final int hashCode() {
        // For example, id 2 with a null languageTag gives Long.hashCode(2) * 31 + 0 = 62.
        int hashCode = Long.hashCode(this.id) * 31;
        String str = this.languageTag;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "UserConfiguration(id=" + this.id + ", languageTag=" + this.languageTag + ')';
    }
}
