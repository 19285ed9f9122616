/*
 * Client API for sending TelemetryData to the telemetry service. A static Api descriptor ties the
 * client to TelemetryClientBuilder. Each send is wrapped as a task call, which the ServiceApi base
 * then runs.
 */
package telemetry;

import android.content.Context;

import api.Api;
import api.ServiceApi;

import binder.Features;

import client.TelemetryOptions;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.TelemetryData;

import internal.TaskCall;

import remote.TelemetryCall;

import tasks.Task;

public final class TelemetryClient extends ServiceApi {
    public static final TelemetryClientBuilder telemetryBuilder;
    public static final Api telemetryApi;

    static {
        // Runs once on class load, so every TelemetryClient shares the same key, builder and Api
        // instance.
        Api.ClientKey clientKey = new Api.ClientKey<>();
        telemetryBuilder = new TelemetryClientBuilder();
        telemetryApi = new Api<>("ClientTelemetry.API", telemetryBuilder, clientKey);
    }

    public TelemetryClient(Context context, TelemetryOptions options) {
        super(context, telemetryApi, options, ServiceApi.Settings.DEFAULT);
    }

    public final Task sendTelemetry(TelemetryData telemetryData) {
        TaskCall.Builder builder = new TaskCall.Builder<>();
        builder.features = new Feature[]{Features.CLIENT_TELEMETRY};
        builder.autoResolve = false;
        // The runner carries the data to send, and the builder only fixes the call's required
        // feature and resolution flag.
        builder.runner = new TelemetryCall(telemetryData);
        return doCall(2, builder.build());
    }
}
