/*
 * Injects a RenameGroupFragment by setting its dispatching injector and then building its
 * RenameGroupViewModel from a groupId read from the hosting activity's intent extras. The
 * arguments come from the fragment stored at construction, but the view model is assigned to the
 * instance passed to inject. The component performs two separate HistoryRepository lookups: one
 * result goes straight to the view model, and the other is wrapped by RenameGroupUseCase. A
 * SchedulerProvider from the component is passed in as well.
 */
package app.di2;

import android.content.Intent;
import android.os.Bundle;

import androidx.camera.core.d_2;
import androidx.fragment.app.Fragment;

import app.factory.SchedulerProvider;

import com.rensabex.masterconnect.enduserapp.ui.renamegroup.RenameGroupFragment;
import com.rensabex.masterconnect.enduserapp.ui.renamegroup.RenameGroupViewModel;


import data.repository.HistoryRepository;

import java.util.Objects;

import args.RenameGroupArgs;
import renamegroup.RenameGroupArgsHolder;

import usecase.RenameGroupUseCase;

public final class RenameGroupFragmentInjector implements dagger.android.AndroidInjector<Object> {
    public final AppComponent component;
    public final RenameGroupArgsHolder argsHolder;
    public final RenameGroupFragment fragment;

    public RenameGroupFragmentInjector(AppComponent appComponent, RenameGroupArgsHolder renameGroupArgsHolder, RenameGroupFragment renameGroupFragment) {
        this.component = appComponent;
        this.argsHolder = renameGroupArgsHolder;
        this.fragment = renameGroupFragment;
    }

    @Override
    public final void inject(Object instance) {
        // An argument that is not a RenameGroupFragment throws ClassCastException here, before any
        // field is set.
        RenameGroupFragment renameGroupFragment = (RenameGroupFragment) instance;
        renameGroupFragment.androidInjector = component.dispatchingInjector();
        RenameGroupArgsHolder renameGroupArgsHolder = argsHolder;
        Fragment targetFragment = fragment;
        Objects.requireNonNull(renameGroupArgsHolder);
        d_2.l(targetFragment, "fragment");
        // requireActivity throws IllegalStateException when the stored fragment is not attached,
        // so inject can only succeed after attachment.
        Intent intent = targetFragment.requireActivity().getIntent();
        d_2.k(intent, "fragment.requireActivity().intent");
        Bundle requireExtras = Objects.requireNonNull(intent.getExtras(), "The activity has no extras");
        // Setting the class loader before any key is read lets the Bundle unparcel its values with
        // the app's classes.
        requireExtras.setClassLoader(RenameGroupArgs.class.getClassLoader());
        if (!requireExtras.containsKey("groupId")) {
            throw new IllegalArgumentException("Required argument \"groupId\" is missing and does not have an android:defaultValue");
        }
        RenameGroupArgs renameGroupArgs = new RenameGroupArgs(requireExtras.getLong("groupId"));
        HistoryRepository historyRepository = component.daoProvider.get();
        HistoryRepository historyRepository2 = component.daoProvider.get();
        RenameGroupUseCase renameGroupUseCase = new RenameGroupUseCase(historyRepository2);
        SchedulerProvider schedulerProvider = component.useCaseProvider.get();
        renameGroupFragment.viewModel = new RenameGroupViewModel(renameGroupArgs, historyRepository, renameGroupUseCase, schedulerProvider);
    }
}
