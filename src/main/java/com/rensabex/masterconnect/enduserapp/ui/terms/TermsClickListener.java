/*
 * One click handler serves two controls of the terms screen, picked by the action code given at
 * construction: 0 navigates up from the fragment, and any other value submits acceptance. The
 * submit path reads the view model's current state and, only when the accepted flag equals TRUE,
 * wraps the preferences' acceptTos completable with the view model's schedulers and blocking
 * loading, then passes it with a TermsOfUseSubmitAction to subscribeCompletable.
 */
package com.rensabex.masterconnect.enduserapp.ui.terms;

import android.view.View;

import com.rensabex.masterconnect.enduserapp.arch.BaseViewModel;
import com.rensabex.masterconnect.enduserapp.ext.RxExtKt;

import java.util.Objects;

import navigation.NavigationExtKt;

public final class TermsClickListener implements View.OnClickListener {
    public final int action;
    public final TermsOfUseFragment fragment;

    public TermsClickListener(TermsOfUseFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                {
                    NavigationExtKt.navigateUp(fragment);
                    return;
                }
            default:
                {
                    // Stores the acceptance only once the terms have been accepted
                    TermsOfUseViewModel viewModel = fragment.getViewModel();
                    // Objects.equals lets a null or FALSE flag skip the save without error, so
                    // clicking before acceptance does nothing.
                    if (Objects.equals(viewModel.currentState().isAccepted().value, Boolean.TRUE)) {
                        viewModel.subscribeCompletable(
                                RxExtKt.withBlockingLoading(
                                        RxExtKt.scheduleCompletable(viewModel.preferences.acceptTos(), viewModel.schedulers),
                                        viewModel),
                                new TermsOfUseSubmitAction(viewModel));
                    }
                    return;
                }
        }
    }
}
