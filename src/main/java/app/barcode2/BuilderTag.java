package app.barcode2;

/**
 * The type of ExtraInfo's first constructor argument, a marker that its callers pass as null. In no
 * file; nothing calls a member of it.
 */
public final class BuilderTag {
}
