/*
 * Events from the terms screen: accepting, and opening the privacy notice, whose address is fixed
 * in the constructor instead of supplied by the caller.
 */
package com.rensabex.masterconnect.enduserapp.ui.terms;

public abstract class TermsEvent {
    public static final class Accept extends TermsEvent {
        public static final TermsEvent.Accept INSTANCE = new TermsEvent.Accept();
    }

    public static final class ShowPrivacyNotice extends TermsEvent {
        public final String url;

        public ShowPrivacyNotice() {
            url = "https://www.vendor.example/global/legal/privacy/legal-information/privacy-notice";
        }
    }
}
