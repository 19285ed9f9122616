/*
 * Events the about screen sends out: back and open-licenses are shared data-free singletons, while
 * each privacy-policy event is a new object carrying a fixed policy address.
 */
package com.rensabex.masterconnect.enduserapp.ui.about;

public abstract class AboutEvent {
    public static final class OpenPrivacyPolicy extends AboutEvent {
        public final String privacyUrl = "https://www.lighting-vendor.example/legal/privacy-notice";
    }

    public static final class Back extends AboutEvent {
        public static final Back instance = new Back();
    }

    public static final class OpenLicenses extends AboutEvent {
        public static final OpenLicenses instance = new OpenLicenses();
    }
}
