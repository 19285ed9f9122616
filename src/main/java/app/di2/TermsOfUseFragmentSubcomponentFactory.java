/*
 * Creates a TermsOfUseFragmentSubcomponent for one fragment with a new TermsOfUseModule. A wrong
 * argument type throws ClassCastException at the cast, and null is rejected by requireNonNull.
 */
package app.di2;

import app.terms.TermsOfUseModule;
import com.rensabex.masterconnect.enduserapp.ui.terms.TermsOfUseFragment;

import java.util.Objects;

public final class TermsOfUseFragmentSubcomponentFactory implements dagger.android.AndroidInjector.Factory<Object> {
    public final AppComponent component;

    @Override
    public final dagger.android.AndroidInjector<Object> create(Object obj) {
        TermsOfUseFragment termsOfUseFragment = (TermsOfUseFragment) obj;
        Objects.requireNonNull(termsOfUseFragment);
        return new TermsOfUseFragmentSubcomponent(this.component, new TermsOfUseModule(), termsOfUseFragment);
    }

    public TermsOfUseFragmentSubcomponentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }
}
