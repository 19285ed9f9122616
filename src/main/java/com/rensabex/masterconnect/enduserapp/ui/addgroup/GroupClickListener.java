package com.rensabex.masterconnect.enduserapp.ui.addgroup;

import android.view.View;

import com.rensabex.masterconnect.core.DuplicationException;
import com.rensabex.masterconnect.enduserapp.databinding.FragmentAddGroupNameBinding;
import com.rensabex.masterconnect.enduserapp.databinding.FragmentRenameGroupBinding;
import com.rensabex.masterconnect.enduserapp.ext.RxExtKt;
import com.rensabex.masterconnect.enduserapp.ui.groups.GroupListFragment;
import com.rensabex.masterconnect.enduserapp.ui.language.LanguageListAdapter;
import com.rensabex.masterconnect.enduserapp.ui.renamegroup.RenameGroupFragment;

import app.ui.binding.FragmentGroupListBinding;

import app.errors.ErrorDispatcher;
import errors.TypedErrorHandler;

import app.functions.Function1;

import io.reactivex.internal.operators.single.SingleCache;
import io.reactivex.internal.operators.single.SingleFlatMap;

import languages.LanguageListItem;


import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Single click listener shared by several screens, where kind picks the action and target and
 * argument are cast to the types that action expects. Kind 0 renames the cached group on the
 * add-group screen with the typed name, 1 removes selected groups from the group list, 2 and 4
 * pass an option to an options adapter callback, 3 passes the chosen language to the language
 * adapter, and any other value saves the name typed on the rename screen. A target or argument of
 * the wrong type for its kind fails with ClassCastException only when clicked.
 */
public final class GroupClickListener implements View.OnClickListener {
    // Fragment or adapter that handles the click
    public final Object target;
    // Binding or item passed along with the click
    public final Object argument;
    /**
     * Values 0 to 4 select a fixed action; every other value falls through to the rename-screen
     * save.
     */
    public final int kind;

    public GroupClickListener(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void onClick(View v) {
        switch (this.kind) {
            case 0:{
                AddGroupNameFragment fragment = (AddGroupNameFragment) this.target;
                FragmentAddGroupNameBinding binding = (FragmentAddGroupNameBinding) this.argument;
                AddGroupNameViewModel viewModel = fragment.getViewModel();
                // String.valueOf turns a null text into the four-letter string null rather than
                // failing.
                String groupName = String.valueOf(binding.groupNameInput.getText());
                SingleCache groups = viewModel.groups;
                // The returned function is applied to the cached group, with the name captured at
                // click time.
                kotlin.jvm.functions.Function1 onNextStep = AddGroupNameOnNextClicked1Kt.renameGroup(viewModel, groupName);
                // Adapts the Kotlin function to the RxJava Function that SingleFlatMap needs.
                io.reactivex.functions.Function mapper = onNextStep::invoke;
                // The group name is checked against the cached groups before the next step. The
                // work runs on the view model's schedulers and blocks the screen while it runs.
                Single request = RxExtKt.withBlockingLoading(RxExtKt.scheduleSingle(new SingleFlatMap<>(groups, mapper), viewModel.schedulers), viewModel);
                ErrorDispatcher errorHandler = viewModel.getErrorHandler();
                Class errorType = DuplicationException.class;
                kotlin.jvm.functions.Function1 onDuplication = AddGroupNameOnNextClicked2Kt.getOnErrorMessage(viewModel);
                // Matches only DuplicationException and hands it to the view model's error-message
                // callback.
                TypedErrorHandler duplicationHandler = new TypedErrorHandler<RuntimeException>(errorType, onDuplication);
                // The duplication handler goes first so it wins over the default ones
                errorHandler.plugins.add(0, duplicationHandler);
                // Each click subscribes a new request with its own CompositeDisposable; the
                // success callback runs when the request emits.
                viewModel.subscribe(request, new CompositeDisposable(), errorHandler, AddGroupNameOnNextClicked3Kt.getOnGroupCreated(viewModel));
                return;
            }
            case 1: {
                GroupListFragment.removeSelectedGroups((GroupListFragment) this.target, (FragmentGroupListBinding) this.argument);
                return;
            }
            case 2: {
                com.rensabex.masterconnect.enduserapp.ui.groups.OptionAdapter adapter = (com.rensabex.masterconnect.enduserapp.ui.groups.OptionAdapter) this.target;
                com.rensabex.masterconnect.enduserapp.ui.groups.GroupOption option = (com.rensabex.masterconnect.enduserapp.ui.groups.GroupOption) this.argument;
                int viewType = com.rensabex.masterconnect.enduserapp.ui.groups.OptionAdapter.OptionViewHolder.VIEW_TYPE;
                // Hands the clicked option to the adapter's callback; the adapter itself does
                // nothing else here.
                adapter.onOptionClicked.invoke(option);
                return;
            }
            case 3:{
                LanguageListAdapter adapter = (LanguageListAdapter) this.target;
                LanguageListItem item = (LanguageListItem) this.argument;
                ((Function1) adapter.getOnLanguageSelected()).invoke(item.getItem());
                return;
            }
            case 4:{
                com.rensabex.masterconnect.enduserapp.ui.lightcontrol.dashboard.OptionsAdapter adapter = (com.rensabex.masterconnect.enduserapp.ui.lightcontrol.dashboard.OptionsAdapter) this.target;
                com.rensabex.masterconnect.enduserapp.ui.lightcontrol.dashboard.GroupOption option = (com.rensabex.masterconnect.enduserapp.ui.lightcontrol.dashboard.GroupOption) this.argument;
                // Same pattern as kind 2, but for the dashboard options adapter.
                adapter.onOptionClick.invoke(option);
                return;
            }
            default: {
                FragmentRenameGroupBinding binding = (FragmentRenameGroupBinding) this.argument;
                ((RenameGroupFragment) this.target).getViewModel().onSaveAction(String.valueOf(binding.groupNameInput.getText()));
                return;
            }
        }
    }
}
