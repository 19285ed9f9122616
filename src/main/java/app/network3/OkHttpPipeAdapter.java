package app.network3;

import androidx.camera.core.d_2;

import com.rensabex.masterconnect.network.internal.InternalOkHttpPipe;

import java.util.List;

import app.device.CredentialsProvider;
import app.device.Listener;
import app.device.RemotePipe;

import okhttp3.Interceptor;

/**
 * RemotePipe backed by an InternalOkHttpPipe. That pipe is built from the same storage,
 * credentials provider, listener and interceptor list, passed as given.
 */
public final class OkHttpPipeAdapter implements RemotePipe {

    public final InternalOkHttpPipe pipe;

    public OkHttpPipeAdapter(
            final com.google.android.material.datepicker.b_2 storage,
            final CredentialsProvider credentialsProvider,
            final Listener listener,
            final List<? extends Interceptor> interceptors
    ) {
        super();

        d_2.l(interceptors, "interceptors");

        InternalOkHttpPipe pipe = new InternalOkHttpPipe(storage, credentialsProvider, listener, interceptors);

        this.pipe = pipe;
    }
}
