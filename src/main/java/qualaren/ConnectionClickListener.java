/*
 * One click listener class serves three actions of a QualaRenFragment, and the kind given to the
 * constructor selects which. Kind 0 navigates up from the fragment. Kind 1 hands
 * ConnectionState.Connected to the view model's events.k. Any other kind resets part of the view
 * model state, clears the tried addresses and restarts nearby discovery.
 */
package qualaren;

import android.view.View;

import com.rensabex.masterconnect.enduserapp.arch.BaseViewModel;
import com.rensabex.masterconnect.enduserapp.ui.lightcontrol.connection.ConnectionState;
import com.rensabex.masterconnect.enduserapp.ui.lightcontrol.connection.QualaRenFragment;
import com.rensabex.masterconnect.enduserapp.ui.lightcontrol.connection.QualaRenViewModel;

import navigation.FragmentNavigation;
import reflect.Property;

public final class ConnectionClickListener implements View.OnClickListener {
    public final QualaRenFragment fragment;
    public final int kind;

    public ConnectionClickListener(QualaRenFragment qualaRenFragment, int kind) {
        this.kind = kind;
        this.fragment = qualaRenFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                QualaRenFragment qualaRenFragment = this.fragment;
                Property<Object>[] properties = QualaRenFragment.bindingProperties;
                androidx.camera.core.d_2.l(qualaRenFragment, "this$0");
                FragmentNavigation.navigateUp(qualaRenFragment);
                break;
            }
            case 1: {
                QualaRenFragment qualaRenFragment = this.fragment;
                Property<Object>[] properties = QualaRenFragment.bindingProperties;
                androidx.camera.core.d_2.l(qualaRenFragment, "this$0");
                BaseViewModel viewModel = qualaRenFragment.requireViewModel();
                viewModel.events.k(ConnectionState.Connected.INSTANCE);
                break;
            }
            default: {
                QualaRenFragment qualaRenFragment = this.fragment;
                Property<Object>[] properties = QualaRenFragment.bindingProperties;
                androidx.camera.core.d_2.l(qualaRenFragment, "this$0");
                QualaRenViewModel viewModel = qualaRenFragment.requireViewModel();
                QualaRenState currentState = viewModel.currentState();
                Boolean falseValue = Boolean.FALSE;
                // Mask 9 sets bits 1 and 8, which line up with the two null arguments in first and
                // fourth position. The two middle arguments are both Boolean.FALSE.
                viewModel.setState(QualaRenState.copy$default(currentState, null, falseValue, falseValue, null, 9));
                // Clear the addresses before discovery restarts. ConnectionStatusObservable picks
                // its scan source by the size of this collection, so after clearing, its next call
                // returns a fresh advertisement observable instead of the stored cache.
                viewModel.attemptedAddresses.clear();
                viewModel.startNearbyDiscovery();
                break;
            }
        }
    }
}
