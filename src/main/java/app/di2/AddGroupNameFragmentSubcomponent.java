/*
 * Injects an AddGroupNameFragment. It sets the fragment's dispatching injector, then builds its
 * view model from the hosting activity's groupId extra plus repositories and a scheduler taken
 * from the component. The activity intent must carry extras containing groupId, or injection
 * throws before the view model is assigned.
 */
package app.di2;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.factory.SchedulerProvider;
import args.AddGroupActivityArgs;
import args.AddGroupNameModule;
import com.rensabex.masterconnect.enduserapp.ui.addgroup.AddGroupNameFragment;
import com.rensabex.masterconnect.enduserapp.ui.addgroup.AddGroupNameViewModel;
import data.repository.HistoryRepository;
import usecase.RenameGroupUseCase;

public final class AddGroupNameFragmentSubcomponent implements dagger.android.AndroidInjector<Object> {
    public final AppComponent component;
    public final AddGroupNameModule module;
    public final AddGroupNameFragment fragment;

    @Override
    public final void inject(Object obj) {
        AddGroupNameFragment addGroupNameFragment = (AddGroupNameFragment) obj;
        addGroupNameFragment.androidInjector = this.component.dispatchingInjector();
        Fragment hostFragment = this.fragment;
        Intent intent = hostFragment.requireActivity().getIntent();
        // Reads the group id handed to the hosting activity
        Bundle bundle = java.util.Objects.requireNonNull(intent.getExtras(), "The activity has no extras");
        // The class loader is set before anything is read, so values unparcelled from the bundle
        // resolve with the args class's loader.
        bundle.setClassLoader(AddGroupActivityArgs.class.getClassLoader());
        // getLong would quietly return 0 for a missing key, so absence is rejected here. A groupId
        // that is present with the value 0 still passes.
        if (!bundle.containsKey("groupId")) {
            throw new IllegalArgumentException("Required argument \"groupId\" is missing and does not have an android:defaultValue");
        }
        AddGroupActivityArgs args = new AddGroupActivityArgs(bundle.getLong("groupId"));
        HistoryRepository historyRepository = this.component.daoProvider.get();
        // daoProvider is read twice, once for the view model directly and once inside the rename
        // use case. Whether both reads yield one instance depends on that provider's scoping.
        RenameGroupUseCase renameGroupUseCase = new RenameGroupUseCase(this.component.daoProvider.get());
        SchedulerProvider schedulerProvider = this.component.useCaseProvider.get();
        addGroupNameFragment.viewModel = new AddGroupNameViewModel(args, historyRepository, renameGroupUseCase, schedulerProvider);
    }

    public AddGroupNameFragmentSubcomponent(AppComponent appComponent, AddGroupNameModule addGroupNameModule, AddGroupNameFragment addGroupNameFragment) {
        this.component = appComponent;
        this.module = addGroupNameModule;
        this.fragment = addGroupNameFragment;
    }
}
