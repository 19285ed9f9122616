/*
 * Creates the real SecurityModeSelector through a Kotlin Lazy on the first providerFor call, then
 * hands every mode to that single instance. The cast restores the type lost by the wildcard field.
 */
package app.ble.provider;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;

import com.rensabex.masterconnect.core.ble.SecurityMode;

public final class LazySecurityModeSelector implements SecurityModeSelector {

    public final Lazy<?> lazySelector;

    public LazySecurityModeSelector(Function0<? extends SecurityModeSelector> selectorFactory) {
        lazySelector = LazyKt.lazy(selectorFactory);
    }

    @Override
    public final DeviceCytatoProvider providerFor(SecurityMode securityMode) {
        return ((SecurityModeSelector)lazySelector.getValue()).providerFor(securityMode);
    }
}
