/*
 * Injects a LanguageSelectionFragment. The constructor prepares one view-model factory from the
 * component's language-manager and use-case providers. inject sets the dispatching injector, then
 * obtains the LanguageSelectionViewModel through ViewModelProvider, scoped to the fragment given
 * at creation.
 */
package app.di2;

import app.viewmodel.ViewModelFactoryProvider;
import com.rensabex.masterconnect.enduserapp.ui.language.LanguageSelectionFragment;
import com.rensabex.masterconnect.enduserapp.ui.language.LanguageSelectionViewModel;

import java.util.Objects;

public final class LanguageSelectionFragmentSubcomponent implements dagger.android.AndroidInjector<Object> {
    public final AppComponent component;
    public final androidx.camera.core.d_2 module;
    public final LanguageSelectionFragment fragment;
    public ViewModelFactoryProvider viewModelFactory;

    public LanguageSelectionFragmentSubcomponent(AppComponent appComponent, androidx.camera.core.d_2 viewModelModule, LanguageSelectionFragment languageSelectionFragment) {
        this.component = appComponent;
        this.module = viewModelModule;
        this.fragment = languageSelectionFragment;
        this.viewModelFactory = new ViewModelFactoryProvider(appComponent.languageManagerProvider, appComponent.useCaseProvider, 0);
    }

    @Override
    public final void inject(Object obj) {
        LanguageSelectionFragment languageSelectionFragment = (LanguageSelectionFragment) obj;
        languageSelectionFragment.androidInjector = this.component.dispatchingInjector();
        LanguageSelectionFragment targetFragment = this.fragment;
        // DoubleCheck.lazy defers building the factory until first use and then reuses that
        // instance. A new lazy wrapper is made on each inject call.
        LazyViewModelFactory lazyViewModelFactory = new LazyViewModelFactory<>(dagger.internal.DoubleCheck.lazy(this.viewModelFactory));
        // ViewModelProvider returns the view model already held in the fragment's ViewModelStore
        // if there is one, so injecting again after a configuration change keeps the same
        // instance.
        LanguageSelectionViewModel languageSelectionViewModel = new androidx.lifecycle.ViewModelProvider(targetFragment, lazyViewModelFactory.factory)
                .get(LanguageSelectionViewModel.class);
        Objects.requireNonNull(languageSelectionViewModel, "Cannot return null from a non-@Nullable @Provides method");
        languageSelectionFragment.viewModel = languageSelectionViewModel;
    }
}
