/*
 * Supplies the UPDATE statement for a user configuration and binds an entity so that the row with
 * its id gets that id and its language tag.
 */
package app.group.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import lighting.model.UserConfiguration;

public final class UserConfigUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement statement, Object value) {
        UserConfiguration entity = (UserConfiguration) value;
        statement.bindLong(1, entity.id);
        String languageTag = entity.languageTag;
        if (languageTag == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, languageTag);
        }
        // The third placeholder is the WHERE key. The same id also fills SET id, so the key stays
        // unchanged. For example, id 7 binds 7, then the tag, then 7.
        statement.bindLong(3, entity.id);
    }

    public UserConfigUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // Unlike the insert, there is no nullif here, so id 0 matches only a row whose id is
        // literally 0.
        return "UPDATE OR ABORT `user_configuration` SET `id` = ?,`language_tag` = ? WHERE `id` = ?";
    }
}
