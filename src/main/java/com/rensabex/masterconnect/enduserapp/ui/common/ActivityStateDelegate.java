/*
 * Adapts a BaseActivity to the CommonStateHost interface so shared state logic can request and
 * check runtime permissions, start the activity's permission and settings launchers, reach its
 * view model and show loading. Each call goes straight to the activity. The view model is read
 * once in the constructor and kept. hasPermissions checks each permission against the activity
 * itself.
 */
package com.rensabex.masterconnect.enduserapp.ui.common;

import android.content.Context;

import androidx.camera.core.d_2;

import com.rensabex.masterconnect.enduserapp.arch.BaseViewModel;
import com.rensabex.masterconnect.enduserapp.ui.common.loading.InActivityContentLoading;

import java.util.Objects;

import ui.debounce.Debouncer;
import ui.debounce.ShowHideTarget;
import kotlin.Unit;

public final class ActivityStateDelegate implements CommonStateDelegate.CommonStateHost {
    public final BaseActivity<?, ?> activity;
    public final BaseActivity context;
    public final BaseViewModel<?, ?> viewModel;

    @Override
    public final void requestPermissions(String[] permissions) {
        d_2.l(permissions, "permissions");
        this.activity.getPermissionsLauncher().launch(permissions);
    }

    @Override
    public final void onPermissionDenied() {
        BaseActivity<?, ?> activity = this.activity;
        // finishAffinity closes this activity and the ones beneath it in the task that share its
        // affinity, so a denial ends that whole part of the task rather than a single screen.
        Objects.requireNonNull(activity);
        androidx.core.app.ActivityCompat.finishAffinity(activity);
    }

    @Override
    public final void openAppSettings() {
        // The launcher takes no input, so Unit.INSTANCE is passed just to start it;
        // openBluetoothSettings below does the same with the settings launcher.
        this.activity.getPermissionLauncher().launch(Unit.INSTANCE);
    }

    @Override
    public final void openBluetoothSettings() {
        this.activity.getSettingsLauncher().launch(Unit.INSTANCE);
    }

    public ActivityStateDelegate(BaseActivity<?, ?> activity) {
        this.activity = activity;
        this.context = activity;
        this.viewModel = activity.getViewModel();
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final boolean hasPermissions(String[] permissions) {
        d_2.l(permissions, "permissions");
        int length = permissions.length;

        for(int i = 0; i < length; ++i) {
            String permission = permissions[i];
            // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the permission is held. The
            // first permission that is not held returns false, and an empty array returns true.
            if(!(this.activity.checkSelfPermission(permission) == 0)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final BaseViewModel<?, ?> getViewModel() {
        return this.viewModel;
    }

    @Override
    public final ShowHideTarget startTask(Debouncer debouncer) {
        BaseActivity<?, ?> activity = this.activity;
        d_2.l(activity, "activity");
        return new InActivityContentLoading(activity, debouncer);
    }
}
