package deps;

/**
 * The type of the marker argument that tells DetailsMessage's builder (app.barcode2.ExtraInfo)
 * apart; its callers pass null. In no file; nothing calls a member of it.
 */
public final class ExtraTag {
}
