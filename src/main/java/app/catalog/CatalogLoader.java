/*
 * Implements RemotePipe.Factory by building an OkHttpPipeAdapter from a new b_2, the given
 * credentials provider and listener, and an empty list. Each create call builds a new adapter, so
 * the pipes share nothing through this factory.
 */
package app.catalog;

import android.content.Context;

import com.google.android.material.datepicker.b_2;

import java.util.Collections;

import app.device.CredentialsProvider;
import app.device.Listener;
import app.device.RemotePipe;
import app.network3.OkHttpPipeAdapter;

/**
 * MasterConnect's remote pipe factory: each pipe goes to the backend that the backend
 * configuration names, with no interceptors of the app's own.
 */
public final class CatalogLoader implements RemotePipe.Factory {
    public final DeviceCatalog catalog;
    public final Context context;

    public CatalogLoader(DeviceCatalog catalog, Context context) {
        this.catalog = catalog;
        this.context = context;
    }

    @Override
    public RemotePipe create(CredentialsProvider credentialsProvider, Listener listener) {
        // Collections.emptyList is immutable and shared, so nothing can be added to it through the
        // adapter.
        return new OkHttpPipeAdapter(new b_2(), credentialsProvider, listener, Collections.emptyList());
    }
}
