package dagger.android;

/**
 * The name that the decompiled injectors give dagger-android's AndroidInjector: {@code a} is
 * inject, and {@link a_3} is AndroidInjector.Factory with {@code a} as create. Hands on to the
 * library so that these injectors serve in a DispatchingAndroidInjector.
 */
public interface a_2 extends AndroidInjector<Object> {
    void a(Object instance);

    @Override
    default void inject(Object instance) {
        a(instance);
    }

    interface a_3 extends AndroidInjector.Factory<Object> {
        a_2 a(Object instance);

        @Override
        default AndroidInjector<Object> create(Object instance) {
            return a(instance);
        }
    }
}
