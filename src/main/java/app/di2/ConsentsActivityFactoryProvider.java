/*
 * On each get call, returns a new ConsentsActivitySubcomponentFactory built over the self field of
 * the held component.
 */
package app.di2;

import javax.inject.Provider;

public final class ConsentsActivityFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    @Override
    public final Object get() {
        return new ConsentsActivitySubcomponentFactory(this.component.self);
    }

    public ConsentsActivityFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }
}
