/*
 * Holds the terms screen state plus the preferences source and scheduler provider that
 * TermsClickListener uses to save acceptance.
 */
package com.rensabex.masterconnect.enduserapp.ui.terms;

import com.rensabex.masterconnect.enduserapp.arch.BaseViewModel;

import app.factory.SchedulerProvider;
import settings.SettingsFlowSource;
import app.terms.TermsOfUseArgs;
import terms.TermsOfUseState;

public final class TermsOfUseViewModel extends BaseViewModel<TermsOfUseState, TermsEvent> {
    public final TermsOfUseArgs args;
    public final SettingsFlowSource preferences;
    public final SchedulerProvider schedulers;

    public TermsOfUseViewModel(TermsOfUseArgs args, SettingsFlowSource preferences, SchedulerProvider schedulers) {
        super();
        this.args = args;
        this.preferences = preferences;
        this.schedulers = schedulers;
    }

    @Override
    public final void onLoad() {
        TermsOfUseState state = currentState();
        Boolean notPressed = Boolean.FALSE;
        // Both flags start FALSE, and the third value is true only when the screen was not opened
        // read-only.
        setState(state.copy(notPressed, notPressed, !args.isReadOnly));
    }

    public final TermsOfUseState currentState() {
        // Before any state is set a default state is built, so this method never returns null and
        // callers need no check.
        TermsOfUseState state = getState();
        return state == null ? new TermsOfUseState() : state;
    }
}
