/*
 * Maps a SecurityMode to one of two providers fixed at construction. IF_OPERATIONAL yields
 * ifOperationalProvider and DEFAULT yields defaultProvider, the same instance on every call.
 */
package app.ble.provider;

import com.rensabex.masterconnect.ble2core.internal.cytato.TypeProvidedCytatoProvider;
import com.rensabex.masterconnect.core.ble.SecurityMode;

import kotlin.NoWhenBranchMatchedException;

public final class CytatoProviderSelector implements SecurityModeSelector {

    public final TypeProvidedCytatoProvider defaultProvider;

    public final TypeProvidedCytatoProvider ifOperationalProvider;

    public CytatoProviderSelector(TypeProvidedCytatoProvider defaultProvider, TypeProvidedCytatoProvider ifOperationalProvider) {
        this.defaultProvider = defaultProvider;
        this.ifOperationalProvider = ifOperationalProvider;
    }

    @Override
    public final DeviceCytatoProvider providerFor(SecurityMode securityMode) {
        DeviceCytatoProvider provider;

        // A null mode makes this enum switch throw NullPointerException. Any constant other than
        // the two listed reaches the default branch and throws NoWhenBranchMatchedException.
        switch (securityMode) {
            case IF_OPERATIONAL:
                provider = ifOperationalProvider;
                break;
            case DEFAULT:
                provider = defaultProvider;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return provider;
    }
}
