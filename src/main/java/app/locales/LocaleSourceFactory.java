/*
 * Dagger factory that builds a new LocaleSourceImpl on every get call; InstanceHolder keeps a
 * single shared factory.
 */
package app.locales;

import dagger.internal.Factory;

public final class LocaleSourceFactory implements Factory {

    @Override
    public Object get() {
        return new LocaleSourceImpl();
    }

    public static final class InstanceHolder {
        public static final LocaleSourceFactory INSTANCE = new LocaleSourceFactory();
    }
}
