/*
 * An immutable value holding a license's id, name and text. Equality, hashing and the string form
 * are all built from these three fields.
 */
package app.license;

import androidx.camera.core.Checks;

public final class License {
    public final String id;
    public final String name;
    public final String content;

    @Override
    public final int hashCode() {
        // Mixes the fields in the same order equals compares them, so equal licenses hash alike;
        // with hashes id=1, name=2, content=3 this gives (1*31+2)*31+3 = 1026.
        return this.content.hashCode() + (this.id.hashCode() * 31 + this.name.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "License(id=" + this.id + ", name=" + this.name + ", content=" + this.content + ')';
    }

    public License(String id, String name, String content) {
        Checks.checkNotNullParameter(id, "id");
        Checks.checkNotNullParameter(name, "name");
        Checks.checkNotNullParameter(content, "content");
        this.id = id;
        this.name = name;
        this.content = content;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof License)) {
            return false;
        }
        License license = (License) obj;
        // Compares id, then name, then content, and returns false at the first field that differs.
        if (!Checks.areEqual(this.id, license.id)) {
            return false;
        }
        if (!Checks.areEqual(this.name, license.name)) {
            return false;
        }
        return Checks.areEqual(this.content, license.content);
    }
}
