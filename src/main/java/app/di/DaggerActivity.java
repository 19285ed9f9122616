/*
 * Activity base class that injects itself from the application's HasInjector before normal
 * creation runs. It exposes its own injector field through androidInjector.
 */
package app.di;

import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.internal.mlkit_common.s_2;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import app.injection.HasInjector;

import androidx.appcompat.app.AppCompatActivity;

public abstract class DaggerActivity extends AppCompatActivity implements HasInjector {
    /**
     * Returned as-is by androidInjector; it is null until something assigns it.
     */
    public DispatchingAndroidInjector<Object> androidInjector;

    public DaggerActivity() {
    }

    @Override
    public final AndroidInjector<Object> androidInjector() {
        return this.androidInjector;
    }

    @Override
    public void onCreate(Bundle bundle) {
        Application application = getApplication();
        if (application instanceof HasInjector) {
            HasInjector hasInjector = (HasInjector) application;
            AndroidInjector<Object> injector = hasInjector.androidInjector();
            s_2.l(injector, "%s.androidInjector() returned null", hasInjector.getClass());
            // Injection runs before super.onCreate, so injected members are already set during the
            // base class's creation work.
            injector.inject(this);
            super.onCreate(bundle);
            return;
        }
        // Reached when the application lacks HasInjector; the message names the application class
        // and the required interface.
        throw new RuntimeException(String.format("%s does not implement %s", new Object[]{application.getClass().getCanonicalName(), HasInjector.class.getCanonicalName()}));
    }

    public DaggerActivity(int i) {
        super(i);
    }
}
