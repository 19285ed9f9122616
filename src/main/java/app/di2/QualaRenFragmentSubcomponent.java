/*
 * Gives a QualaRenFragment its dispatching injector and a QualaRenViewModel. The constructor wraps
 * the fragment in an InstanceFactory and uses it for two QualaRenArgsFactory instances. It
 * combines those with the component's permission-checker, light-repository, light-API, DAO and
 * use-case providers in a QualaRenViewModelFactory, and inject resolves the view model through
 * ViewModelProvider.
 */
package app.di2;

import com.rensabex.masterconnect.enduserapp.ui.lightcontrol.connection.QualaRenFragment;
import com.rensabex.masterconnect.enduserapp.ui.lightcontrol.connection.QualaRenViewModel;
import qualaren.QualaRenArgsFactory;
import qualaren.QualaRenFragmentModule;
import qualaren.QualaRenViewModelFactory;

import java.util.Objects;

/**
 * Injects a QualaRenFragment. Both argument factories read from the same module and
 * fragment and differ only in their last argument.
 */
public final class QualaRenFragmentSubcomponent implements dagger.android.AndroidInjector<Object> {
    public final AppComponent component;
    public final QualaRenFragmentModule module;
    public final QualaRenFragment fragment;
    public dagger.internal.InstanceFactory fragmentProvider;
    public QualaRenArgsFactory connectionFactory;
    public QualaRenArgsFactory connectionStateFactory;
    public QualaRenViewModelFactory viewModelFactory;

    public QualaRenFragmentSubcomponent(AppComponent appComponent, QualaRenFragmentModule qualaRenFragmentModule, QualaRenFragment qualaRenFragment) {
        this.component = appComponent;
        this.module = qualaRenFragmentModule;
        this.fragment = qualaRenFragment;
        // The InstanceFactory must exist before the args factories below, since both take it; its
        // get returns this fragment.
        dagger.internal.InstanceFactory fragmentFactory = (dagger.internal.InstanceFactory) dagger.internal.InstanceFactory.create(qualaRenFragment);
        this.fragmentProvider = fragmentFactory;
        this.connectionFactory = new QualaRenArgsFactory(qualaRenFragmentModule, fragmentFactory, 0);
        this.connectionStateFactory = new QualaRenArgsFactory(qualaRenFragmentModule, fragmentFactory, 1);
        // connectionFactory comes first and connectionStateFactory second. Both have the same
        // type, so swapping them would compile and silently hand each input to the other's
        // parameter.
        this.viewModelFactory = new QualaRenViewModelFactory(this.connectionFactory, this.connectionStateFactory, appComponent.permissionCheckerProvider, appComponent.lightRepositoryProvider, appComponent.lightApiProvider, appComponent.daoProvider, appComponent.useCaseProvider);
    }

    @Override
    public final void inject(Object obj) {
        QualaRenFragment qualaRenFragment = (QualaRenFragment) obj;
        qualaRenFragment.androidInjector = this.component.dispatchingInjector();
        QualaRenFragment targetFragment = this.fragment;
        LazyViewModelFactory lazyViewModelFactory = new LazyViewModelFactory<>(dagger.internal.DoubleCheck.lazy(this.viewModelFactory));
        // A view model is created only if the fragment's ViewModelStore lacks a QualaRenViewModel.
        // DoubleCheck.lazy builds the view-model factory at most once per wrapper, and a new
        // wrapper is made on each inject call.
        QualaRenViewModel qualaRenViewModel = new androidx.lifecycle.ViewModelProvider(targetFragment, lazyViewModelFactory.factory)
                .get(QualaRenViewModel.class);
        Objects.requireNonNull(qualaRenViewModel, "Cannot return null from a non-@Nullable @Provides method");
        qualaRenFragment.viewModel = qualaRenViewModel;
    }
}
