/*
 * Handles activity results on behalf of a BaseFragment, with the branch chosen by a kind fixed at
 * construction. Permission and Bluetooth results are passed to static BaseFragment helpers, while
 * Unit signals ask the fragment's common state delegate to check the Bluetooth permission again.
 * Each result is cast for its kind before use, so a mismatched result type throws
 * ClassCastException.
 */
package app.ui2;

import androidx.camera.core.d_2;

import com.rensabex.masterconnect.enduserapp.ui.common.BaseFragment;

import java.util.Map;

import kotlin.Unit;

/**
 * Same idea for fragments, with six kinds. Kinds 0 and 3 take permission maps, 1 and 4 take
 * Unit signals, and 2 and any other kind take a Bluetooth flag. Each pair runs identical
 * code.
 */
public final class FragmentResultHandler implements androidx.activity.result.a_2<Object> {

    public final int kind;

    public final BaseFragment fragment;

    public FragmentResultHandler(final BaseFragment fragment, final int kind) {

        super();

        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void a(final Object o) {
        switch (this.kind) {
            case 0: {
                // All handling of the permission map is left to the static helper, which also gets
                // the fragment.
                BaseFragment.onPermissionsResult(this.fragment, (Map<String, Boolean>) o);
            }
            break;

            case 1: {
                final BaseFragment fragment = this.fragment;
                // The Unit is cast but not used; the cast only checks the result type.
                final Unit emptyResult = (Unit) o;

                d_2.l(fragment, "this$0");

                fragment.getCommonStateDelegate().checkBluetoothPermission();
            }
            break;

            case 2: {
                // The flag is passed through as a Boolean object, without unboxing here.
                BaseFragment.onBluetoothStateChanged(this.fragment, (Boolean) o);
            }
            break;

            case 3: {
                BaseFragment.onPermissionsResult(this.fragment, (Map<String, Boolean>) o);
            }
            break;

            case 4: {
                final BaseFragment fragment = this.fragment;
                final Unit emptyResult = (Unit) o;

                d_2.l(fragment, "this$0");

                fragment.getCommonStateDelegate().checkBluetoothPermission();
            }
            break;

            default: {
                BaseFragment.onBluetoothStateChanged(this.fragment, (Boolean) o);
            }
            break;
        }
    }
}
