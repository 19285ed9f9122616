/*
 * Provides argument objects derived from a QualaRenFragment for Dagger injection, taking the
 * fragment from fragmentProvider on every get call. Kind 0 needs the fragment attached to an
 * activity, because requireActivity throws otherwise.
 */
package qualaren;

import android.content.Intent;
import android.os.Bundle;

import com.rensabex.masterconnect.enduserapp.ui.lightcontrol.connection.QualaRenFragment;

import javax.inject.Provider;
import lightcontrol.LightControlActivityArgs;

import java.util.Objects;

/**
 * Kind 0 builds LightControlActivityArgs from the activity intent. Any other kind builds
 * QualaRenFragmentArgs from the fragment's bundle.
 */
public final class QualaRenArgsFactory implements dagger.internal.Factory {
    public final int kind;
    public final QualaRenFragmentModule module;
    public final Provider fragmentProvider;

    public QualaRenArgsFactory(QualaRenFragmentModule qualaRenFragmentModule, Provider provider, int kind) {
        this.kind = kind;
        this.module = qualaRenFragmentModule;
        this.fragmentProvider = provider;
    }

    @Override
    public final Object get() {
        Object obj;
        switch (this.kind) {
            case 0: {
                QualaRenFragmentModule qualaRenFragmentModule = this.module;
                QualaRenFragment qualaRenFragment = (QualaRenFragment) this.fragmentProvider.get();
                Objects.requireNonNull(qualaRenFragmentModule);
                androidx.camera.core.d_2.l(qualaRenFragment, "fragment");
                Intent intent = qualaRenFragment.requireActivity().getIntent();
                androidx.camera.core.d_2.k(intent, "fragment.requireActivity().intent");
                Bundle requireExtras = androidx.camera.core.impl.utils.executor.e_2.requireExtras(intent);
                // The class loader is set before any key is read, so unparcelling uses the loader
                // of the args class.
                requireExtras.setClassLoader(LightControlActivityArgs.class.getClassLoader());
                // groupId has no default. Without that key, get throws IllegalArgumentException,
                // which propagates out of get instead of producing args.
                if (requireExtras.containsKey("groupId")) {
                    obj = new LightControlActivityArgs(requireExtras.getLong("groupId"));
                } else {
                    throw new IllegalArgumentException("Required argument \"groupId\" is missing and does not have an android:defaultValue");
                }
                return obj;
            }
            default: {
                QualaRenFragmentModule qualaRenFragmentModule = this.module;
                QualaRenFragment qualaRenFragment = (QualaRenFragment) this.fragmentProvider.get();
                Objects.requireNonNull(qualaRenFragmentModule);
                androidx.camera.core.d_2.l(qualaRenFragment, "fragment");
                Bundle bundle = qualaRenFragment.getArguments();
                if (bundle != null) {
                    bundle.setClassLoader(QualaRenFragmentArgs.class.getClassLoader());
                    // A fragment with no arguments bundle yields null rather than default args. A
                    // bundle without isReconnecting yields args with isReconnecting false.
                    obj = new QualaRenFragmentArgs(bundle.containsKey("isReconnecting") ? bundle.getBoolean("isReconnecting") : false);
                } else {
                    obj = null;
                }
                return obj;
            }
        }
    }
}
