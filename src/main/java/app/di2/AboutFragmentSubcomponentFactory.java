/*
 * Builds the injector for one AboutFragment. create checks the object it gets and returns an
 * AboutFragmentSubcomponent bound to that fragment and to the shared AppComponent, whose providers
 * supply what the fragment needs.
 */
package app.di2;

import com.rensabex.masterconnect.enduserapp.ui.about.AboutFragment;

import java.util.Objects;

/**
 * One subcomponent per AboutFragment.
 */
public final class AboutFragmentSubcomponentFactory implements dagger.android.AndroidInjector.Factory<Object> {
    public final AppComponent component;

    @Override
    public final dagger.android.AndroidInjector<Object> create(Object obj) {
        // A wrong type fails the cast, and a null fails requireNonNull.
        AboutFragment aboutFragment = (AboutFragment) obj;
        Objects.requireNonNull(aboutFragment);
        // A new subcomponent on every call, so two fragments never share one.
        return new AboutFragmentSubcomponent(this.component, aboutFragment);
    }

    public AboutFragmentSubcomponentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }
}
