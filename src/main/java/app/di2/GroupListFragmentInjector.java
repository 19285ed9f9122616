/*
 * Fills a GroupListFragment with a new dispatching injector and a new GroupListViewModel built
 * from three component singletons: the history repository, the language manager and the
 * schedulers. The view model doesn't go through androidx ViewModelProvider, so every inject call
 * makes another one.
 */
package app.di2;

import com.rensabex.masterconnect.enduserapp.ui.groups.GroupListFragment;
import com.rensabex.masterconnect.enduserapp.ui.groups.GroupListViewModel;

/**
 * Gives a GroupListFragment its injector and a view model over the stored groups and the
 * app's languages.
 */
public final class GroupListFragmentInjector implements dagger.android.AndroidInjector<Object> {
    public final AppComponent component;

    @Override
    public final void inject(Object obj) {
        GroupListFragment groupListFragment = (GroupListFragment) obj;
        groupListFragment.androidInjector = this.component.dispatchingInjector();
        // All three providers are DoubleCheck-wrapped, so every fragment shares the same
        // repository, language manager and schedulers, while each gets its own view model.
        groupListFragment.viewModel = new GroupListViewModel(this.component.daoProvider.get(), this.component.languageManagerProvider.get(), this.component.useCaseProvider.get());
    }

    public GroupListFragmentInjector(AppComponent appComponent) {
        this.component = appComponent;
    }
}
