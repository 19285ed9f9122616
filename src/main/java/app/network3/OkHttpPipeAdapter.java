/*
 * Adapts an internal OkHttp pipe to the RemotePipe contract. The constructor builds the pipe from
 * storage, a credentials provider, a listener and a list of interceptors. Each of the four scheme
 * methods then forwards its arguments to the pipe's scheme manager and returns the Call it gets
 * back. The adapter keeps no state apart from the pipe.
 */
package app.network3;

import androidx.camera.core.d_2;

import com.rensabex.masterconnect.network.internal.InternalOkHttpPipe;

import java.util.List;

import app.device.CredentialsProvider;
import app.device.Listener;
import app.device.RemotePipe;
import app.device.SchemeDefinition;
import com.rensabex.masterconnect.core.Call;
import schemes.lookup.Lookup;

import okhttp3.Interceptor;

public final class OkHttpPipeAdapter implements RemotePipe {

    public final InternalOkHttpPipe pipe;

    public OkHttpPipeAdapter(
            final com.google.android.material.datepicker.b_2 storage,
            final CredentialsProvider credentialsProvider,
            final Listener listener,
            final List<? extends Interceptor> interceptors
    ) {
        super();

        // The interceptor list is checked before the pipe is built; the other three arguments are
        // handed over as they are.
        d_2.l(interceptors, "interceptors");

        InternalOkHttpPipe pipe = new InternalOkHttpPipe(storage, credentialsProvider, listener, interceptors);

        this.pipe = pipe;
    }

    @Override
    public <T> Call<T> featureScheme(SchemeDefinition definition, Lookup<T> parser) {
        // The definition selects the scheme and the parser turns its result into T; the returned
        // Call carries that result.
        return pipe.getSchemeManager().featureScheme(definition, parser);
    }

    @Override
    public <T> Call<T> deviceTypeScheme(SchemeDefinition definition, Lookup<T> parser) {
        return pipe.getSchemeManager().deviceTypeScheme(definition, parser);
    }

    @Override
    public <T> Call<T> deviceTypeSpecificScheme(SchemeDefinition definition, Lookup<T> parser) {
        return pipe.getSchemeManager().deviceTypeSpecificScheme(definition, parser);
    }

    @Override
    public <T> Call<T> supportedDevices(Lookup<T> parser) {
        // Unlike the other three methods, this one takes no scheme definition, only the parser.
        return pipe.getSchemeManager().supportedDevices(parser);
    }
}
