/*
 * Injects a LightControlActivity with the component's dispatching injector and a configuration
 * manager. The manager is requested from viewModelProvider afresh on every inject call, not stored
 * in this injector.
 */
package app.di2;

import com.rensabex.masterconnect.enduserapp.ui.lightcontrol.LightControlActivity;

public final class LightControlActivityMembersInjector implements dagger.android.AndroidInjector<Object> {
    public final AppComponent component;

    @Override
    public final void inject(Object obj) {
        LightControlActivity lightControlActivity = (LightControlActivity) obj;
        lightControlActivity.androidInjector = this.component.dispatchingInjector();
        lightControlActivity.configurationManager = this.component.viewModelProvider.get();
    }

    public LightControlActivityMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }
}
