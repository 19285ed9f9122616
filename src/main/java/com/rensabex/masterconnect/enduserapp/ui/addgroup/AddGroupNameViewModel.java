/*
 * Holds state for the add-group name screen: it looks up the group named by the screen arguments
 * and keeps the rename use case and schedulers that the click handler uses to finish the step.
 */
package com.rensabex.masterconnect.enduserapp.ui.addgroup;

import args.AddGroupActivityArgs;

import com.rensabex.masterconnect.enduserapp.arch.BaseViewModel;

import io.reactivex.internal.operators.single.SingleCache;

import data.repository.HistoryRepository;

import usecase.RenameGroupUseCase;

import io.reactivex.Single;
import model.Group;

import app.factory.SchedulerProvider;

public final class AddGroupNameViewModel extends BaseViewModel<AddGroupNameState, AddGroupEvent> {

    public final RenameGroupUseCase router;
    public final SchedulerProvider schedulers;
    public final SingleCache groups;

    public AddGroupNameViewModel(
            final AddGroupActivityArgs args,
            final HistoryRepository groupRepository,
            final RenameGroupUseCase router,
            final SchedulerProvider schedulers
    ) {
        super();
        this.router = router;
        this.schedulers = schedulers;

        final Single<Group> group = groupRepository.observeById(args.groupId);
        // SingleCache subscribes to the lookup only once, on first subscription; every later
        // subscriber, such as each click, gets the stored group or stored error.
        this.groups = new SingleCache<>(group);
     }

    @Override
    public final void onLoad() { }
}
