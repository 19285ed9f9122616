/*
 * Makes the injector for a SplashActivity. After the type and null checks, it returns a
 * SplashActivityMembersInjector that holds the component, a new object made on each call, and that
 * activity.
 */
package app.di2;

import com.rensabex.masterconnect.enduserapp.ui.splash.SplashActivity;

import java.util.Objects;

public final class SplashActivitySubcomponentFactory implements dagger.android.AndroidInjector.Factory<Object> {
    public final AppComponent component;

    @Override
    public final dagger.android.AndroidInjector<Object> create(Object obj) {
        // Each activity gets its own injector: the view model is scoped to the activity it gets.
        SplashActivity splashActivity = (SplashActivity) obj;
        Objects.requireNonNull(splashActivity);
        // Everything passed here is either new or belongs to this one activity, except the shared
        // component.
        return new SplashActivityMembersInjector(this.component, new androidx.camera.core.d_2(), splashActivity);
    }

    public SplashActivitySubcomponentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }
}
