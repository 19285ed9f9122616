package com.rensabex.masterconnect.enduserapp.ui.about;

import com.rensabex.masterconnect.enduserapp.arch.BaseViewModel;

public final class AboutViewModel extends BaseViewModel<AboutState, AboutEvent> {
    @Override
    public final void onLoad() {
    }

    public final void onBackClicked() {
        sendEvent(AboutEvent.Back.instance);
    }

    /**
     * The terms open read-only through the same event as back: the fragment turns Back into
     * AboutNavDirection(true).
     */
    public final void onTermsOfUseClicked() {
        sendEvent(AboutEvent.Back.instance);
    }

    public final void onLicensesClicked() {
        sendEvent(AboutEvent.OpenLicenses.instance);
    }

    public final void onPrivacyPolicyClicked() {
        sendEvent(new AboutEvent.OpenPrivacyPolicy());
    }
}
