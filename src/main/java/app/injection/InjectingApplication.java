/*
 * Injects the application's own members through the component from applicationInjector, at the
 * latest in onCreate or on the first androidInjector call; a non-null dispatchingAndroidInjector
 * marks injection as done.
 */
package app.injection;

import android.app.Application;

import com.google.errorprone.annotations.ForOverride;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

/**
 * Base Application that injects its members on first use.
 */

public abstract class InjectingApplication extends Application implements HasInjector {

    /**
     * The injector that injects this application.
     */
    @ForOverride
    public abstract AndroidInjector<? extends InjectingApplication> applicationInjector();

    @Override
    public void onCreate() {
        super.onCreate();
        this.injectIfNecessary();
    }

    /**
     * Injects members if not yet injected.
     */
    public final void injectIfNecessary() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside the lock keeps two threads from injecting twice.
        if (this.dispatchingAndroidInjector == null) {
            synchronized (this) {
                if (this.dispatchingAndroidInjector == null) {
                    ((AndroidInjector) this.applicationInjector()).inject(this);
                    // The injector must assign dispatchingAndroidInjector; failing here keeps
                    // androidInjector from ever returning null.
                    if (this.dispatchingAndroidInjector == null) {
                        throw new IllegalStateException("The AndroidInjector returned from applicationInjector() did not inject the DaggerApplication");
                    }
                }
            }
        }
    }

    @Override
    public final AndroidInjector<Object> androidInjector() {
        this.injectIfNecessary();
        return this.dispatchingAndroidInjector;
    }

    /**
     * The dispatching Android injector.
     */
    public volatile DispatchingAndroidInjector<Object> dispatchingAndroidInjector;
}
