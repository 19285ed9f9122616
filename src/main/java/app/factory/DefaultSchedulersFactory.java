/*
 * get() builds a new DefaultSchedulers on every call, while SingletonHolder keeps one shared
 * factory, created when the holder class is first initialised.
 */
package app.factory;

import dagger.internal.Factory;

public final class DefaultSchedulersFactory implements Factory {

    // Shared factory instance.
    public static final class SingletonHolder {
        public static final DefaultSchedulersFactory INSTANCE;

        static {
            final DefaultSchedulersFactory inst = new DefaultSchedulersFactory();
            INSTANCE = inst;
        }
    }

    @Override
    public Object get() {
        return new DefaultSchedulers();
    }
}
