package com.rensabex.masterconnect.ui.common.delegates;

import androidx.camera.core.d_2;
import androidx.fragment.app.Fragment;

import app.functions.Function1;

/**
 * Creates a {@link FragmentViewBindingDelegate} for the fragment,
 * using the default onDestroy callback.
 */
public final class FragmentViewBindingDelegates {
    public static FragmentViewBindingDelegate viewBinding(Fragment fragment, Function1 viewBindingFactory) {
        // Every delegate built here shares this single onDestroy callback. Callers cannot supply
        // their own.
        ViewBindingDelegateKt$viewBinding$1 onDestroy = ViewBindingDelegateKt$viewBinding$1.INSTANCE;
        d_2.l(fragment, "<this>");
        d_2.l(viewBindingFactory, "viewBindingFactory");
        d_2.l(onDestroy, "onDestroy");
        return new FragmentViewBindingDelegate<>(fragment, viewBindingFactory, onDestroy);
    }
}
