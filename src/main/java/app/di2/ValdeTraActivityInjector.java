/*
 * Injects one ValdeTraActivity. The constructor keeps the ActivityHolder, the activity that owns
 * the view model, and a ViewModelFactoryProvider over the component's settings source and
 * schedulers. inject sets a new dispatching injector and the component's single
 * ConfigurationManager. It then gets the ValdeTraViewModel from androidx ViewModelProvider for the
 * bound activity, which creates it through the factory only if that activity's ViewModelStore has
 * none.
 */
package app.di2;

import com.rensabex.masterconnect.enduserapp.ui.valdetra.ValdeTraActivity;
import com.rensabex.masterconnect.enduserapp.ui.valdetra.ValdeTraViewModel;

import java.util.Objects;

import app.viewmodel.ViewModelFactoryProvider;
import dagger.android.AndroidInjector;
import holders.ActivityHolder;

/**
 * Injects a ValdeTraActivity; its view model comes from ViewModelFactoryProvider id 1 over the
 * settings source and the schedulers, scoped to the activity given to the constructor.
 */
public final class ValdeTraActivityInjector implements AndroidInjector<Object> {
    public final AppComponent component;
    public final ActivityHolder module;
    public final ValdeTraActivity activity;
    public final ViewModelFactoryProvider viewModelFactory;

    public ValdeTraActivityInjector(AppComponent appComponent, ActivityHolder activityHolder, ValdeTraActivity valdeTraActivity) {
        this.component = appComponent;
        this.module = activityHolder;
        this.activity = valdeTraActivity;
        // The same two sources that ScanIntroSubcomponent uses, but with 1 as the last argument
        // instead of 2.
        this.viewModelFactory = new ViewModelFactoryProvider(appComponent.executorProvider, appComponent.useCaseProvider, 1);
    }

    @Override
    public final void inject(Object obj) {
        ValdeTraActivity valdeTraActivity = (ValdeTraActivity) obj;
        valdeTraActivity.androidInjector = this.component.dispatchingInjector();
        valdeTraActivity.configurationManager = this.component.viewModelProvider.get();
        // DoubleCheck.lazy lets the factory's get() run at most once for this injector.
        LazyViewModelFactory lazyViewModelFactory = new LazyViewModelFactory<>(dagger.internal.DoubleCheck.lazy(this.viewModelFactory));
        // Scoped to this.activity rather than obj, so obj must be that same activity, or the view
        // model lands in another activity's store.
        ValdeTraViewModel valdeTraViewModel = new androidx.lifecycle.ViewModelProvider(this.activity, lazyViewModelFactory.factory).get(ValdeTraViewModel.class);
        Objects.requireNonNull(valdeTraViewModel, "Cannot return null from a non-@Nullable @Provides method");
        valdeTraActivity.viewModel = valdeTraViewModel;
    }
}
