/*
 * Wraps a single content-resolver query bound to a context and a settable URI.
 */
package loaders;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * Queries one content URI through the context's content resolver.
 */
public final class CursorQuery {
    public final Context context;
    /**
     * Must be set before query is called.
     */
    public Uri uri;

    public CursorQuery(Context context) {
        this.context = context;
    }

    /**
     * Returns null when the provider gives no cursor.
     */
    public final Cursor query() {
        // Null projection, selection and sort ask for all columns and rows in the provider's
        // order; the caller closes the returned cursor.
        return this.context.getContentResolver().query(this.uri, null, null, null, null);
    }
}
