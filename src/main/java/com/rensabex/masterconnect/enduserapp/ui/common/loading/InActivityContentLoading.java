/*
 * Turns a Debouncer into a ShowHideTarget tied to an activity: show and hide forward to the
 * debouncer. An observer on the activity's lifecycle calls cancelPending when the activity is
 * destroyed.
 */
package com.rensabex.masterconnect.enduserapp.ui.common.loading;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import androidx.appcompat.app.AppCompatActivity;
import ui.debounce.Debouncer;
import ui.debounce.ShowHideTarget;

public final class InActivityContentLoading implements ShowHideTarget {
    public final Debouncer debouncer;

    public InActivityContentLoading(AppCompatActivity activity, Debouncer debouncer) {
        this.debouncer = debouncer;
        LifecycleObserver lifecycleObserver = new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public final void onViewDestroy() {
                // Runs on ON_DESTROY, so pending debouncer work is dropped when the activity goes
                // away. The observer captures the debouncer, not this wrapper.
                debouncer.cancelPending();
            }
        };
        // Re-register so the observer is attached only once.
        activity.getLifecycle().removeObserver(lifecycleObserver);
        activity.getLifecycle().addObserver(lifecycleObserver);

    }

    @Override
    public final void show() {
        this.debouncer.show();
    }

    @Override
    public final void hide() {
        this.debouncer.hide();
    }
}
