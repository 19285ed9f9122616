/*
 * Handles activity results on behalf of a BaseActivity, with its work chosen by a kind fixed at
 * construction. Permission results either reload the view model, when every permission was
 * granted, or report the denied permission names. A Unit signal asks the activity's common state
 * delegate to check the Bluetooth permission again. A Bluetooth-enabled flag reloads the view
 * model only when Bluetooth is on. Every branch works through the activity's CommonStateDelegate
 * and its host's view model.
 */
package app.ui2;

import androidx.camera.core.d_2;

import com.rensabex.masterconnect.enduserapp.arch.BaseViewModel;
import com.rensabex.masterconnect.enduserapp.ui.common.BaseActivity;
import com.rensabex.masterconnect.enduserapp.ui.common.CommonStateDelegate;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;

/**
 * One callback for three activity results, chosen by kind. Kind 0 takes a permission map, kind 1
 * an Unit signal, and any other kind a Bluetooth-enabled flag. The result is cast for that
 * kind, so a mismatched kind throws ClassCastException.
 */
public final class ActivityResultHandler implements androidx.activity.result.a_2<Object> {

    public final int kind;

    public final BaseActivity activity;

    public ActivityResultHandler(final BaseActivity activity, final int kind) {

        super();

        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void a(final Object o) {
        switch (this.kind) {
            case 0: {
                final BaseActivity activity = this.activity;
                final Map<String, Boolean> results = (Map<String, Boolean>) o;

                d_2.l(activity, "this$0");

                d_2.k(results, "results");

                // An empty result map counts as all granted, so it leads to a reload.
                boolean allGranted = true;

                if (!results.isEmpty()) {
                    // Stops at the first denial; a false value for any one permission sends the
                    // flow to the error branch.
                    for (Map.Entry<String, Boolean> entry : results.entrySet()) {
                        if (!entry.getValue()) {
                            allGranted = false;
                            break;
                        }
                    }
                }

                if (allGranted) {
                    // The host may have no view model; in that case nothing is reloaded.
                    final BaseViewModel viewModel = activity.getCommonStateDelegate().host.getViewModel();

                    if (viewModel != null) {
                        viewModel.reloadIfPresent();
                    }
                }
                else {
                    final Map<String, Boolean> resultsMapper = new LinkedHashMap<>();

                    // Keeps only the denied entries. For example, {CAMERA=true, LOCATION=false}
                    // leaves just LOCATION.
                    for (Map.Entry<String, Boolean> entry : results.entrySet()) {
                        if (!entry.getValue()) {
                            resultsMapper.put(entry.getKey(), entry.getValue());
                        }
                    }

                    // Only the keys are passed on, so the error lists permission names in map
                    // iteration order.
                    final List<String> permissions = new ArrayList<>(resultsMapper.size());

                    for (Map.Entry<String, Boolean> entry : resultsMapper.entrySet()) {
                        permissions.add(entry.getKey());
                    }

                    activity.getCommonStateDelegate().showPermissionDeniedError(permissions);
                }
            }
            break;

            case 1: {
                final BaseActivity activity = this.activity;
                // The Unit value carries no data, but the cast still throws if the result has
                // another type.
                final Unit emptyResult = (Unit) o;

                d_2.l(activity, "this$0");

                activity.getCommonStateDelegate().checkBluetoothPermission();
            }
            break;


            default: {
                final BaseActivity activity = this.activity;
                final Boolean booleanResult = (Boolean) o;

                d_2.l(activity, "this$0");

                final CommonStateDelegate delegate = activity.getCommonStateDelegate();

                d_2.k(booleanResult, "bluetoothEnabled");
                final boolean bluetoothEnabled = booleanResult;

                Objects.requireNonNull(delegate);

                // A false flag does nothing here; no error is shown for Bluetooth staying off.
                if (bluetoothEnabled) {
                    final BaseViewModel viewModel = delegate.host.getViewModel();

                    if (viewModel != null) {
                        viewModel.reloadIfPresent();
                    }
                }
            }
            break;
        }
    }
}
