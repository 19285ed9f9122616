package com.rensabex.masterconnect.enduserapp.ui.about;

import com.rensabex.masterconnect.enduserapp.arch.BaseViewModel;

import viewstate.AboutState;

public final class AboutViewModel extends BaseViewModel<AboutState, AboutEvent> {
    @Override
    public final void onLoad() {
    }
}
