package com.rensabex.masterconnect.enduserapp.ui.about;

/**
 * The About screen draws nothing from state; every change on it arrives as an AboutEvent.
 */
public final class AboutState {
}
