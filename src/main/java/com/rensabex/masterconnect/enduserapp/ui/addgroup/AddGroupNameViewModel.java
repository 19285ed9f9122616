package com.rensabex.masterconnect.enduserapp.ui.addgroup;

import args.AddGroupActivityArgs;

import com.rensabex.masterconnect.enduserapp.arch.BaseViewModel;

import io.reactivex.internal.operators.single.SingleCache;

import repository.GroupRepository;

import requests.RenameGroupRequest;

import rx.Flow;

import app.factory.SchedulerProvider;

public final class AddGroupNameViewModel extends BaseViewModel<AddGroupNameState, AddGroupEvent> {

    public final RenameGroupRequest router;
    public final SchedulerProvider schedulers;
    public final SingleCache groups;

    public AddGroupNameViewModel(
            final AddGroupActivityArgs args,
            final GroupRepository groupRepository,
            final RenameGroupRequest router,
            final SchedulerProvider schedulers
    ) {
        super();
        this.router = router;
        this.schedulers = schedulers;

        final Flow group = groupRepository.observeById(args.groupId);
        // SingleCache runs the lookup once and gives every later subscriber the same group or
        // error.
        this.groups = new SingleCache<>(group);
     }

    @Override
    public final void onLoad() { }
}
