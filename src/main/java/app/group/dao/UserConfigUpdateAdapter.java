package app.group.dao;

import androidx.room.RoomDatabase;

import lighting.model.UserConfiguration;
import roomcore.EntityAdapter;
import sqlite.SqlStatement;

public final class UserConfigUpdateAdapter extends EntityAdapter {
    @Override // roomcore.EntityAdapter
    public final void bind(SqlStatement statement, Object value) {
        UserConfiguration entity = (UserConfiguration) value;
        statement.bindLong(1, entity.id);
        String languageTag = entity.languageTag;
        if (languageTag == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, languageTag);
        }
        // Parameter 3 is the WHERE id. It is bound from the same id as parameter 1, so the row
        // keeps its key and only language_tag can change.
        statement.bindLong(3, entity.id);
    }

    public UserConfigUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override // roomcore.EntityAdapter
    public final String createQuery() {
        return "UPDATE OR ABORT `user_configuration` SET `id` = ?,`language_tag` = ? WHERE `id` = ?";
    }
}
