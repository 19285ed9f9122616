package app.encode;

/**
 * The event that a {@link ResultListener} is handed; no file gives its fields, so it has none.
 */
public final class ResultEvent {
}
