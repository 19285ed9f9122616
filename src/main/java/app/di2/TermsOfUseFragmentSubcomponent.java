/*
 * Injects a TermsOfUseFragment with its dispatching injector and a TermsOfUseViewModel. At
 * construction the fragment is wrapped in an InstanceFactory and combined with the
 * TermsOfUseModule into a ScreenFactory. That factory joins the executor and use-case providers in
 * a ScreenViewModelFactory, which inject uses through ViewModelProvider.
 */
package app.di2;

import app.factory.ScreenFactory;
import app.terms.TermsOfUseModule;
import com.rensabex.masterconnect.enduserapp.ui.terms.TermsOfUseFragment;
import com.rensabex.masterconnect.enduserapp.ui.terms.TermsOfUseViewModel;
import config.ScreenViewModelFactory;

import java.util.Objects;

public final class TermsOfUseFragmentSubcomponent implements dagger.android.AndroidInjector<Object> {
    public final AppComponent component;
    public final TermsOfUseModule module;
    public final TermsOfUseFragment fragment;
    public dagger.internal.Factory<TermsOfUseFragment> fragmentProvider;
    public ScreenFactory dependencyFactory;
    public ScreenViewModelFactory viewModelFactory;

    public TermsOfUseFragmentSubcomponent(AppComponent appComponent, TermsOfUseModule termsOfUseModule, TermsOfUseFragment termsOfUseFragment) {
        this.component = appComponent;
        this.module = termsOfUseModule;
        this.fragment = termsOfUseFragment;
        // get on this factory returns the fragment itself, so the fragment can be passed where a
        // provider is expected.
        dagger.internal.Factory<TermsOfUseFragment> fragmentFactory = dagger.internal.InstanceFactory.create(termsOfUseFragment);
        this.fragmentProvider = fragmentFactory;
        this.dependencyFactory = new ScreenFactory(termsOfUseModule, fragmentFactory, 3);
        // This must run after dependencyFactory is set, since that field is the first argument
        // here; reordering would hand null to the view-model factory.
        this.viewModelFactory = new ScreenViewModelFactory(this.dependencyFactory, appComponent.executorProvider, appComponent.useCaseProvider, 3);
    }

    @Override
    public final void inject(Object obj) {
        TermsOfUseFragment termsOfUseFragment = (TermsOfUseFragment) obj;
        termsOfUseFragment.androidInjector = this.component.dispatchingInjector();
        TermsOfUseFragment targetFragment = this.fragment;
        // A new lazy wrapper on each inject defers building the view-model factory until
        // ViewModelProvider needs it, which happens only if the fragment's store has no
        // TermsOfUseViewModel.
        LazyViewModelFactory lazyViewModelFactory = new LazyViewModelFactory<>(dagger.internal.DoubleCheck.lazy(this.viewModelFactory));
        TermsOfUseViewModel termsOfUseViewModel = new androidx.lifecycle.ViewModelProvider(targetFragment, lazyViewModelFactory.factory)
                .get(TermsOfUseViewModel.class);
        Objects.requireNonNull(termsOfUseViewModel, "Cannot return null from a non-@Nullable @Provides method");
        termsOfUseFragment.viewModel = termsOfUseViewModel;
    }
}
