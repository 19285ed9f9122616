/*
 * Builds a ValdeTraActivityInjector for one activity, pairing the shared component with a fresh
 * ActivityHolder on every create call.
 */
package app.di2;

import com.rensabex.masterconnect.enduserapp.ui.valdetra.ValdeTraActivity;

import dagger.android.AndroidInjector;

import holders.ActivityHolder;

import java.util.Objects;

public final class ValdeTraActivitySubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public ValdeTraActivitySubcomponentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    /**
     * Casts first, so a non-ValdeTraActivity argument throws ClassCastException and null fails at
     * requireNonNull.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ValdeTraActivity valdeTraActivity = (ValdeTraActivity) obj;
        Objects.requireNonNull(valdeTraActivity);
        // A new ActivityHolder is made per call, so injectors created for different activities do
        // not share a holder.
        return new ValdeTraActivityInjector(component, new ActivityHolder(), valdeTraActivity);
    }
}
