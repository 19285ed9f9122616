package app.ble.provider;

import app.functions.Function0;
import app.unsigned.KeyStoreHelper;

import com.rensabex.masterconnect.core.ble.SecurityMode;

/**
 * Forwards providerFor to the selector that lazySelector yields from selectorFactory, on each
 * call.
 */
public final class LazySecurityModeSelector implements SecurityModeSelector {

    public final KeyStoreHelper lazySelector;

    public LazySecurityModeSelector(Function0<? extends SecurityModeSelector> selectorFactory) {
        lazySelector = kotlin.a_2.a(selectorFactory);
    }

    @Override
    public final DeviceCytatoProvider providerFor(SecurityMode securityMode) {
        return ((SecurityModeSelector)lazySelector.getValue()).providerFor(securityMode);
    }
}
