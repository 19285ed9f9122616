/*
 * Supplies Room with the INSERT statement for a user configuration and binds an entity's id and
 * language tag to its two placeholders.
 */
package app.group.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import lighting.model.UserConfiguration;

public final class UserConfigInsertAdapter extends EntityInsertionAdapter {
    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement statement, Object value) {
        UserConfiguration entity = (UserConfiguration) value;
        // Index 1 feeds nullif(?, 0), so an id of 0 is inserted as NULL rather than as 0.
        statement.bindLong(1, entity.id);
        String languageTag = entity.languageTag;
        // A null tag is bound as SQL NULL, not as text.
        if (languageTag == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, languageTag);
        }
    }

    public UserConfigInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // OR ABORT makes a conflicting id fail the statement and throw instead of replacing the
        // existing row.
        return "INSERT OR ABORT INTO `user_configuration` (`id`,`language_tag`) VALUES (nullif(?, 0),?)";
    }
}
