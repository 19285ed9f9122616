/*
 * Sets an AboutFragment's dispatching injector and view model. The view model comes from a
 * ViewModelProvider scoped to the fragment given at construction, whose factory wraps the
 * constructor reference lazily.
 */
package app.di2;

import com.rensabex.masterconnect.enduserapp.ui.about.AboutFragment;
import com.rensabex.masterconnect.enduserapp.ui.about.AboutViewModel;

import java.util.Objects;

/**
 * Injects an AboutFragment. Its view model has no dependencies, so the factory builds it directly.
 */
public final class AboutFragmentSubcomponent implements dagger.android.AndroidInjector<Object> {
    public final AppComponent component;
    public final AboutFragment fragment;
    public javax.inject.Provider<AboutViewModel> viewModelFactory;

    public AboutFragmentSubcomponent(AppComponent appComponent, AboutFragment aboutFragment) {
        this.component = appComponent;
        this.fragment = aboutFragment;
        // A constructor reference used as a Provider, so every get() builds a new AboutViewModel.
        this.viewModelFactory = AboutViewModel::new;
    }

    @Override
    public final void inject(Object obj) {
        AboutFragment aboutFragment = (AboutFragment) obj;
        aboutFragment.androidInjector = this.component.dispatchingInjector();
        AboutFragment targetFragment = this.fragment;
        // DoubleCheck.lazy calls the provider at most once per Lazy, and a new Lazy is made on
        // every inject; ViewModelProvider returns the view model already stored for
        // targetFragment, so the factory runs only on the first request.
        LazyViewModelFactory lazyViewModelFactory = new LazyViewModelFactory<>(dagger.internal.DoubleCheck.lazy(this.viewModelFactory));
        // The view model is scoped to the constructor's fragment, so obj must be that same
        // fragment.
        AboutViewModel aboutViewModel = new androidx.lifecycle.ViewModelProvider(targetFragment, lazyViewModelFactory.factory).get(AboutViewModel.class);
        // A null view model stops the injection with NullPointerException before the field is set.
        Objects.requireNonNull(aboutViewModel, "Cannot return null from a non-@Nullable @Provides method");
        aboutFragment.viewModel = aboutViewModel;
    }
}
