/*
 * A shared OkHttp interceptor that finds a healthy connection for the current call and wraps that
 * connection's codec in an Exchange stored on the call. It then sends the request down a chain
 * copy that carries the exchange. The call's state is checked under its lock before connecting,
 * and its body-open flags are set under the same lock afterwards. So it must run once per
 * exchange, before any request or response body is open.
 */
package app.connect;

import androidx.camera.core.Checks;

import java.io.IOException;
import java.util.Objects;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.internal.connection.Exchange;
import okhttp3.internal.connection.ExchangeFinder;
import okhttp3.internal.connection.RealCall;
import okhttp3.internal.connection.RouteException;
import okhttp3.internal.http.ExchangeCodec;
import okhttp3.internal.http.RealInterceptorChain;

public final class ConnectInterceptor2 implements Interceptor {
    public static final ConnectInterceptor2 INSTANCE = new ConnectInterceptor2();

    // Opens a connection for the call's exchange, then passes the request on through a chain copy holding it.
    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        ExchangeCodec codec;
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        RealCall call = realChain.call;
        Objects.requireNonNull(call);
        // Fails fast if the call was released, or if an earlier exchange still has a request or
        // response body open.
        synchronized (call) {
            if (!call.expectMoreExchanges) {
                throw new IllegalStateException("released".toString());
            }
            if (!(!call.responseBodyOpen)) {
                throw new IllegalStateException("Check failed.".toString());
            }
            if (!(!call.requestBodyOpen)) {
                throw new IllegalStateException("Check failed.".toString());
            }
        }
        ExchangeFinder exchangeFinder = call.exchangeFinder;
        Checks.checkNotNull(exchangeFinder);
        OkHttpClient client = call.client;
        Checks.checkNotNullParameter(client, "client");
        try {
            // The last flag is true for every method except exactly "GET": POST passes true, GET
            // passes false.
            codec = exchangeFinder.findHealthyConnection(realChain.connectTimeoutMillis, realChain.readTimeoutMillis, realChain.writeTimeoutMillis, client.pingIntervalMillis, client.retryOnConnectionFailure, !Checks.areEqual(realChain.request.method, "GET")).newCodec(client, realChain);
        } catch (RouteException e) {
            // A RouteException is recorded using its last connect exception and rethrown as is;
            // any other IOException is recorded and then wrapped in a RouteException.
            exchangeFinder.trackFailure(e.lastConnectException);
            throw e;
        } catch (IOException e2) {
            exchangeFinder.trackFailure(e2);
            throw new RouteException(e2);
        }
        Exchange exchange = new Exchange(call, call.eventListener, exchangeFinder, codec);
        // Both fields point to the same exchange, so later code reading either one sees this
        // connection.
        call.interceptorScopedExchange = exchange;
        call.exchange = exchange;
        synchronized (call) {
            call.requestBodyOpen = true;
            call.responseBodyOpen = true;
        }
        // Runs after the flags are set, so a call canceled while connecting throws "Canceled" and
        // does not proceed, and the flags stay true.
        if (call.canceled) {
            throw new IOException("Canceled");
        }
        return RealInterceptorChain.copy$default(realChain, 0, exchange, null, 0, 0, 0, 61).proceed(realChain.request);
    }
}
