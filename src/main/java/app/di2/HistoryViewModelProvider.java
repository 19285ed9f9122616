/*
 * Each get call returns a new GroupsActivitySubcomponentFactory built from the component's self
 * field, and nothing is cached between calls.
 */
package app.di2;

import javax.inject.Provider;

public final class HistoryViewModelProvider implements Provider<Object> {
    public final AppComponent component;

    public HistoryViewModelProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new GroupsActivitySubcomponentFactory(component.self);
    }
}
