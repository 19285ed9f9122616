/*
 * The constructor stores the given list and map as they are, without copying or checking them, so
 * later changes a caller makes to either show through this record; a null argument is kept as
 * null.
 */
package schema;

import java.util.List;
import java.util.Map;

import store.Record;

/**
 * A table as a migration snapshot holds it: its name, its CREATE statement with {{TABLE_NAME}} in
 * place of the name, its columns (each Record keyed by the column name) and its indices by name,
 * each a CREATE INDEX statement with {{TABLE_NAME}} in place of the table.
 */
public final class TableInfo {
    public final String name;
    public final String createSql;
    public final List<Record> fields;
    public final Map<String, String> indices;

    public TableInfo(String name, String createSql, List<Record> fields, Map<String, String> indices) {
        this.name = name;
        this.createSql = createSql;
        this.fields = fields;
        this.indices = indices;
    }
}
