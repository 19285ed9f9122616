/*
 * An OkHttp interceptor that logs the active network's estimated download and upload link
 * bandwidth in Kbps before every request. It then forwards the request unchanged. The
 * ConnectivityManager is looked up once at construction and reused for every call.
 */
package app.network2;

import app.util.CryptoRegistryUtil;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.camera.core.impl.utils.executor.MiscUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class BandwidthInterceptor implements Interceptor {
    /**
     * Null when the context's "connectivity" service is not a ConnectivityManager; intercept then
     * logs without capabilities.
     */
    public final ConnectivityManager connectivityManager;

    // Logs the active network's link bandwidth, then passes the request on unchanged.
    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        NetworkCapabilities networkCapabilities;
        ConnectivityManager connectivityManager = this.connectivityManager;
        // With no manager, or no capabilities for the active network, both figures are appended as
        // null, giving "Download: null Kbps, Upload: null Kbps".
        if (connectivityManager != null) {
            networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        } else {
            networkCapabilities = null;
        }
        MiscUtils.logErrorWithTag(this, "Network \u2601\ufe0f\ufe0f connection.bandwidth", CryptoRegistryUtil.newBuilder("Download: ").append(networkCapabilities != null ? Integer.valueOf(networkCapabilities.getLinkDownstreamBandwidthKbps()) : null).append(" Kbps, Upload: ").append(networkCapabilities != null ? Integer.valueOf(networkCapabilities.getLinkUpstreamBandwidthKbps()) : null).append(" Kbps").toString());
        return ((RealInterceptorChain) chain).proceed(chain.request());
    }

    public BandwidthInterceptor(Context context) {
        ConnectivityManager connectivityManager;
        // Uses an instanceof test rather than a cast, so an unexpected service object gives null
        // instead of a ClassCastException.
        Object systemService = context.getSystemService("connectivity");
        if (systemService instanceof ConnectivityManager) {
            connectivityManager = (ConnectivityManager) systemService;
        } else {
            connectivityManager = null;
        }
        this.connectivityManager = connectivityManager;
    }
}
