/*
 * Client for the ModuleInstall API that checks whether optional modules are available.
 * checkAvailability rejects an empty or null-containing argument list and passes the list to
 * ApiFeatureRequest.d. When the E1 list of the returned request is empty, it returns an already
 * completed task. Otherwise it submits a TaskApiCall whose remote step is a ModuleFeatureCaller in
 * availability mode. The static block creates the builder and Api that every instance shares.
 */
package moduleinstall;

import android.content.Context;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

import java.util.Arrays;

import api.Api;
import api.ApiBase;
import api.OptionalModuleApi;
import apiinternal.TaskApiCall;
import clientinternal.Preconditions;
import internalbase.FeatureSet;
import tasks.TaskImpl;
import tasks.Tasks;

public final class ModuleInstallClient extends ApiBase {
    /**
     * Builder registered with API; its buildClient returns a ModuleInstallServiceClient.
     */
    public static final ModuleInstallClientBuilder CLIENT_BUILDER;

    public static final Api API;

    static {
        Api.ClientKey clientKey = new Api.ClientKey<>();
        ModuleInstallClientBuilder moduleInstallClientBuilder = new ModuleInstallClientBuilder();
        CLIENT_BUILDER = moduleInstallClientBuilder;
        // The Api pairs the name "ModuleInstall.API" with the builder and a fresh ClientKey.
        API = new Api<>("ModuleInstall.API", moduleInstallClientBuilder, clientKey);
    }

    public ModuleInstallClient(Context context) {
        super(context, API, Api.ApiOptions.NO_OPTIONS, ApiBase.Settings.DEFAULT);
    }

    public final TaskImpl checkAvailability(OptionalModuleApi... apis) {
        int length = apis.length;
        int i = 0;
        boolean hasApis = false;
        if (length > 0) {
            hasApis = true;
        }
        // A call with no arguments is rejected here, before any request is built.
        Preconditions.checkArgument(hasApis, "Please provide at least one OptionalModuleApi.");
        while (i < length) {
            OptionalModuleApi optionalApi = apis[i];
            // Every element is checked, so a single null entry rejects the whole call.
            Preconditions.checkNotNull(optionalApi, "Requested API must not be null.");
            i++;
        }
        ApiFeatureRequest request = ApiFeatureRequest.d(Arrays.asList(apis), false);
        // Nothing to check: report the modules as available right away
        if (request.E1.isEmpty()) {
            // Returns a completed task without contacting the service; the response is built from
            // true and 0.
            return Tasks.forResult(new ModuleAvailabilityResponse(true, 0));
        }
        TaskApiCall.Builder builder = new TaskApiCall.Builder<>();
        // The call requires FeatureSet.REQUIRED_FEATURE, carries method key 27301 and has
        // autoResolve off.
        builder.features = new Feature[]{FeatureSet.REQUIRED_FEATURE};
        builder.methodKey = 27301;
        builder.autoResolve = false;
        // Mode 1 selects the availability transaction in ModuleFeatureCaller.
        builder.remoteCall = new ModuleFeatureCaller(this, request, 1);
        return doCall(0, builder.build());
    }
}
