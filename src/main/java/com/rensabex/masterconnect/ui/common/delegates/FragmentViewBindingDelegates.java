/*
 * Offers one static helper that builds a FragmentViewBindingDelegate from a fragment and a factory
 * that turns a View into a binding.
 */
package com.rensabex.masterconnect.ui.common.delegates;

import androidx.camera.core.d_2;
import androidx.fragment.app.Fragment;

import com.rensabex.masterconnect.enduserapp.ui.common.delegates.EmptyBindingCallback;
import viewdelegate.FragmentViewBindingDelegate;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function1;

/**
 * Creates a {@link FragmentViewBindingDelegate} for the fragment,
 * using the default onDestroy callback.
 */
public final class FragmentViewBindingDelegates {
    public static <T extends ViewBinding> FragmentViewBindingDelegate<T> viewBinding(Fragment fragment, Function1<? super View, ? extends T> viewBindingFactory) {
        // Every delegate made here receives this same singleton instance as its onDestroy
        // argument, and callers cannot supply their own.
        EmptyBindingCallback onDestroy = EmptyBindingCallback.INSTANCE;
        d_2.l(fragment, "<this>");
        d_2.l(viewBindingFactory, "viewBindingFactory");
        d_2.l(onDestroy, "onDestroy");
        return new FragmentViewBindingDelegate<>(fragment, viewBindingFactory, onDestroy);
    }
}
