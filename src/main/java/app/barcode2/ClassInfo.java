package app.barcode2;

/**
 * What TypeResolver gives for a message class. In no file; nothing calls a member of it.
 */
public interface ClassInfo {
}
