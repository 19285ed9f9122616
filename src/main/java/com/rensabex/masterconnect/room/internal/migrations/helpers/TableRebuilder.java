/*
 * Every SQL text in TableInfo carries a {{TABLE_NAME}} placeholder, which is filled here with
 * either the real table name or a temporary name. This lets one snapshot serve both apply, for a
 * table not yet present, and rebuildTable, for an existing table.
 */
package com.rensabex.masterconnect.room.internal.migrations.helpers;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import schema.TableInfo;
import store.Record;

/**
 * Creates or rebuilds one snapshot table. A rebuild creates the new table beside the old one,
 * copies the columns that both share by name, fills the columns named in columnValues from the SQL
 * value text given there, drops the old table, renames the new one and creates its indices.
 */
public final class TableRebuilder {
    public final TableInfo table;

    public TableRebuilder(TableInfo table) {
        this.table = table;
    }

    /** Creates the table under its own name, with its indices. */
    public final void apply(SupportSQLiteDatabase database) {
        database.execSQL(table.createSql.replace("{{TABLE_NAME}}", table.name));
        createIndices(database);
    }

    private void createIndices(SupportSQLiteDatabase database) {
        for (String createIndex : table.indices.values()) {
            database.execSQL(createIndex.replace("{{TABLE_NAME}}", table.name));
        }
    }

    /**
     * Rebuilds rebuilder's table from the table named oldTableName (its own name when null).
     * columnValues maps a column to the SQL value text it gets (a null value gives NULL); every other
     * column is copied from the old table under the same name. defaultMask is the mask of Kotlin's
     * default-argument bridge; the callers pass every argument, so it selects nothing.
     */
    public static void rebuildTable(TableRebuilder rebuilder, SupportSQLiteDatabase database,
                                    Map<String, String> columnValues, String oldTableName, int defaultMask) {
        TableInfo table = rebuilder.table;
        String source = oldTableName != null ? oldTableName : table.name;
        // For example, a table named lights is built as lights_new and then renamed.
        String newName = table.name + "_new";
        database.execSQL(table.createSql.replace("{{TABLE_NAME}}", newName));
        List<String> columns = new ArrayList<>();
        List<String> values = new ArrayList<>();
        // columns and values grow in the same order, so value i fills column i. Example: fields
        // id, name and level, with columnValues mapping level to 100, give an INSERT of id, name
        // and level from a SELECT of id, name and 100, with every name quoted.
        for (Record field : table.fields) {
            columns.add(ColumnQuoter.INSTANCE.invoke(field.key));
            // The check uses containsKey rather than testing get for null, so a key mapped to null
            // writes NULL instead of copying the old column. A column left out of columnValues is
            // copied by name, so the SELECT fails if the old table has no column of that name.
            if (columnValues.containsKey(field.key)) {
                String value = columnValues.get(field.key);
                values.add(value != null ? value : "NULL");
            } else {
                values.add(ColumnQuoter.INSTANCE.invoke(field.key));
            }
        }
        database.execSQL("INSERT INTO " + ColumnQuoter.INSTANCE.invoke(newName) + " (" + String.join(", ", columns)
                + ") SELECT " + String.join(", ", values) + " FROM " + ColumnQuoter.INSTANCE.invoke(source));
        database.execSQL("DROP TABLE " + ColumnQuoter.INSTANCE.invoke(source));
        database.execSQL("ALTER TABLE " + ColumnQuoter.INSTANCE.invoke(newName) + " RENAME TO "
                + ColumnQuoter.INSTANCE.invoke(table.name));
        // Indices come last: dropping the old table also dropped its indices and freed their
        // names, and the rename has already given the table its real name.
        rebuilder.createIndices(database);
    }
}
