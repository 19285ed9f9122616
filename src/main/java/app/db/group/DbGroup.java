/*
 * Holds a group as a numeric id and a name, with equality and hashing over both fields and a
 * toString such as DbGroup(id=5, name=Hall).
 */
package app.db.group;

import androidx.camera.core.d_2;


public final class DbGroup {

    public long id;

    public String name;

    public DbGroup(long id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DbGroup(id=");
        builder.append(id);
        builder.append(", name=");
        builder.append(name);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the id's hash plus the name's hash, for example 31 + name.hashCode()
        // for id 1. A null name throws here.
        int result = Long.hashCode(id);
        result *= 31;
        return result + name.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof DbGroup)) {
            return false;
        }

        DbGroup group = (DbGroup)obj;
        if (id != group.id) {
            return false;
        }

        return d_2.d(name, group.name);
    }
}
