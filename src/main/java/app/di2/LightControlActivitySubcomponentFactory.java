/*
 * Accepts only a non-null LightControlActivity: other types throw ClassCastException at the cast
 * and null fails requireNonNull. It then returns a members injector built from the component
 * alone.
 */
package app.di2;

import com.rensabex.masterconnect.enduserapp.ui.lightcontrol.LightControlActivity;

import java.util.Objects;

public final class LightControlActivitySubcomponentFactory implements dagger.android.AndroidInjector.Factory<Object> {
    public final AppComponent component;

    @Override
    public final dagger.android.AndroidInjector<Object> create(Object obj) {
        Objects.requireNonNull((LightControlActivity) obj);
        return new LightControlActivityMembersInjector(this.component);
    }

    public LightControlActivitySubcomponentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }
}
