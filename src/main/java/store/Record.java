/*
 * Holds one string key, exposed as a final field.
 */
package store;

public final class Record {
    public final String key;

    public Record(String key, String value) {
        this.key = key;
    }
}
