/*
 * A clickable text span that, when tapped, posts a ShowPrivacyNotice event to the events of the
 * terms fragment's view model, leaving the handling to whatever observes them.
 */
package app.terms;

import android.text.style.ClickableSpan;
import android.view.View;

import com.rensabex.masterconnect.enduserapp.arch.BaseViewModel;
import com.rensabex.masterconnect.enduserapp.ui.terms.TermsEvent;
import com.rensabex.masterconnect.enduserapp.ui.terms.TermsOfUseFragment;

public final class TermsClickableSpan extends ClickableSpan {
    public final TermsOfUseFragment fragment;

    public TermsClickableSpan(TermsOfUseFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onClick(View widget) {
        // The view model is looked up on each click rather than cached.
        BaseViewModel viewModel = fragment.getViewModel();
        TermsEvent.ShowPrivacyNotice event = new TermsEvent.ShowPrivacyNotice();
        viewModel.getEvents().setValue(event);
    }
}
