/*
 * On every get call, returns a new ValdeTraActivitySubcomponentFactory built from the self field
 * of the stored component.
 */
package app.di2;

import javax.inject.Provider;

public final class ValdeTraActivityFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    @Override
    public final Object get() {
        return new ValdeTraActivitySubcomponentFactory(this.component.self);
    }

    public ValdeTraActivityFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }
}
