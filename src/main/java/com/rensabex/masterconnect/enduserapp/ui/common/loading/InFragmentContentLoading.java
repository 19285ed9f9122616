package com.rensabex.masterconnect.enduserapp.ui.common.loading;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import ui.debounce.Debouncer;
import ui.debounce.ShowHideTarget;

/**
 * Like InActivityContentLoading, but the observer sits on the owner returned by fragment.w().
 */
public final class InFragmentContentLoading implements ShowHideTarget {
    public final Debouncer debouncer;

    public InFragmentContentLoading(Fragment fragment, Debouncer debouncer) {
        this.debouncer = debouncer;
        LifecycleObserver lifecycleObserver = new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public final void onViewDestroy() {
                // Cancels pending debouncer work when that owner is destroyed.
                debouncer.cancelPending();
            }
        };

        // Re-register on the view lifecycle so the observer is attached only once.
        LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();
        lifecycleOwner.getLifecycle().removeObserver(lifecycleObserver);
        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        viewLifecycleOwner.getLifecycle().addObserver(lifecycleObserver);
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
