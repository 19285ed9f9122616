package com.rensabex.masterconnect.enduserapp.ui.common;

import android.content.Context;

import androidx.camera.core.d_2;

import com.rensabex.masterconnect.enduserapp.arch.BaseViewModel;
import com.rensabex.masterconnect.enduserapp.ui.common.loading.InFragmentContentLoading;

import ui.debounce.Debouncer;
import ui.debounce.ShowHideTarget;
import kotlin.Unit;

/**
 * Fragment counterpart of ActivityStateDelegate, where everything is read from the fragment on
 * each call and nothing is cached.
 */
public final class FragmentStateDelegate implements CommonStateDelegate.CommonStateHost {
    public final BaseFragment<?, ?> fragment;

    @Override
    public final void requestPermissions(String[] permissions) {
        d_2.l(permissions, "permissions");
        this.fragment.getPermissionsLauncher().launch(permissions);
    }

    @Override
    public final void onPermissionDenied() {
        // Hands the denial to the fragment itself rather than handling it here.
        this.fragment.onPermissionDenied();
    }

    @Override
    public final void openAppSettings() {
        this.fragment.getPermissionLauncher().launch(Unit.INSTANCE);
    }

    @Override
    public final void openBluetoothSettings() {
        this.fragment.getSettingsLauncher().launch(Unit.INSTANCE);
    }

    public FragmentStateDelegate(BaseFragment<?, ?> fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Context getContext() {
        return this.fragment.getContext();
    }

    @Override
    public final boolean hasPermissions(String[] permissions) {
        d_2.l(permissions, "permissions");
        int length = permissions.length;

        for(int i = 0; i < length; ++i) {
            String permission = permissions[i];
            // A null context makes the whole check false, while an empty array still returns true
            // without touching the context.
            Context context = this.fragment.getActivity();
            if(!(context != null && context.checkSelfPermission(permission) == 0)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final BaseViewModel<?, ?> getViewModel() {
        return this.fragment.getViewModel();
    }

    @Override
    public final ShowHideTarget startTask(Debouncer debouncer) {
        BaseFragment<?, ?> fragment = this.fragment;
        d_2.l(fragment, "fragment");
        return new InFragmentContentLoading(fragment, debouncer);
    }
}
