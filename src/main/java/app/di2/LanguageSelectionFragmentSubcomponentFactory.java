/*
 * Builds a LanguageSelectionFragmentSubcomponent for one fragment from the shared component, a new
 * d_2 instance and the fragment. The cast throws ClassCastException for other types, and
 * requireNonNull rejects null before construction.
 */
package app.di2;

import com.rensabex.masterconnect.enduserapp.ui.language.LanguageSelectionFragment;

import java.util.Objects;

public final class LanguageSelectionFragmentSubcomponentFactory implements dagger.android.AndroidInjector.Factory<Object> {
    public final AppComponent component;

    @Override
    public final dagger.android.AndroidInjector<Object> create(Object obj) {
        LanguageSelectionFragment languageSelectionFragment = (LanguageSelectionFragment) obj;
        Objects.requireNonNull(languageSelectionFragment);
        return new LanguageSelectionFragmentSubcomponent(this.component, new androidx.camera.core.d_2(), languageSelectionFragment);
    }

    public LanguageSelectionFragmentSubcomponentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }
}
