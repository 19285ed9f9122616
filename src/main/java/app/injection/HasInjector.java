package app.injection;

import dagger.android.AndroidInjector;

/**
 * Provides an Android injector.
 */

public interface HasInjector {

    /**
     * Returns the injector used to inject Android components.
     */
    AndroidInjector<Object> androidInjector();
}
