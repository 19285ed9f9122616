/*
 * Supplies screen-scoped objects per get() call, picked by kind. Kind 0 gives a BarcodeAnalyzer
 * over the provided scanner, kind 1 a license loader over the provided Context's assets, and kind
 * 2 the light control args read from the host activity's intent. Any other kind gives the
 * terms-of-use args read from the fragment's own arguments. The module is typed Object and cast
 * per kind, and the provider's value type also changes with kind, so wiring must match. Missing
 * required data throws at get() time; only isReadOnly falls back to a default.
 */
package app.factory;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;

import androidx.camera.core.d_2;
import androidx.camera.core.impl.utils.executor.e_2;
import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.mlkit_common.s_2;
import com.rensabex.masterconnect.enduserapp.ui.about.licenses.AssetLicenseLoader;
import com.rensabex.masterconnect.enduserapp.ui.lightcontrol.dashboard.LightControlDashboardFragment;
import com.rensabex.masterconnect.enduserapp.ui.terms.TermsOfUseFragment;

import java.util.Objects;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import javax.inject.Provider;
import app.scan.BarcodeAnalyzer;
import app.lightcontrol.LightControlModule;
import app.terms.TermsOfUseArgs;
import app.terms.TermsOfUseFragmentArgs;
import app.terms.TermsOfUseModule;
import license.LicenseModule;
import lightcontrol.LightControlActivityArgs;
import dagger.internal.Factory;

/**
 * Builds screen-level services and fragment arguments, chosen by kind.
 */
public final class ScreenFactory implements Factory {
    public final int kind;
    public final Object module;
    public final Provider provider;

    public ScreenFactory(Object module, Provider provider, int kind) {
        this.kind = kind;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                s_2 scanModule = (s_2) module;
                BarcodeScanner boundCloseable = (BarcodeScanner) provider.get();
                Objects.requireNonNull(scanModule);
                d_2.l(boundCloseable, "barcodeScanner");
                return new BarcodeAnalyzer(boundCloseable);
            }
            case 1: {
                LicenseModule m = (LicenseModule) module;
                Context ctx = (Context) provider.get();
                Objects.requireNonNull(m);
                d_2.l(ctx, "context");
                AssetManager assets = ctx.getAssets();
                d_2.k(assets, "context.assets");
                return new AssetLicenseLoader(assets);
            }
            case 2: {
                LightControlModule module = (LightControlModule) this.module;
                Fragment fragment = (LightControlDashboardFragment) provider.get();
                Objects.requireNonNull(module);
                d_2.l(fragment, "fragment");
                // The group id comes from the host activity's intent extras, not from the
                // fragment's arguments, so it is whatever the activity was started with.
                Intent intent = fragment.requireActivity().getIntent();
                d_2.k(intent, "fragment.requireActivity().intent");
                Bundle bundle = e_2.requireExtras(intent);
                bundle.setClassLoader(LightControlActivityArgs.class.getClassLoader());
                long groupId;
                // containsKey is checked instead of relying on getLong's default of 0, so a
                // missing id throws rather than silently becoming group 0.
                if (bundle.containsKey("groupId")) {
                    groupId = bundle.getLong("groupId");
                } else {
                    throw new IllegalArgumentException("Required argument \"groupId\" is missing and does not have an android:defaultValue");
                }
                return new LightControlActivityArgs(groupId);
            }
            default: {
                TermsOfUseModule moduleTerm = (TermsOfUseModule) this.module;
                Fragment fragmentTerm = (TermsOfUseFragment) provider.get();
                Objects.requireNonNull(moduleTerm);
                d_2.l(fragmentTerm, "fragment");
                Bundle bundleTerm = fragmentTerm.getArguments();
                // A fragment with no arguments bundle at all fails here with
                // IllegalStateException, which names the fragment.
                if (bundleTerm == null) {
                    throw new IllegalStateException("Fragment " + fragmentTerm + " does not have any arguments.");
                }
                bundleTerm.setClassLoader(TermsOfUseFragmentArgs.class.getClassLoader());
                // Unlike groupId, isReadOnly is optional: a bundle without the key yields
                // TermsOfUseArgs(false).
                boolean isReadOnly = bundleTerm.containsKey("isReadOnly") ? bundleTerm.getBoolean("isReadOnly") : false;
                return new TermsOfUseArgs(isReadOnly);
            }
        }
    }
}
