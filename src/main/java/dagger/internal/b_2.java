package dagger.internal;

/**
 * The name that the decompiled factories give Dagger's Factory, a javax.inject.Provider.
 */
public interface b_2<T> extends Factory<T> {
}
