/*
 * Call implementation whose only state is a public Provider2 field, which the constructor leaves
 * null.
 */
package app.network3;

import com.rensabex.masterconnect.core.Call;

public final class ProviderBackedValue<T> implements Call<T> {

    public Provider2<T> provider;

    public ProviderBackedValue() {

        super();
    }

    @Override
    public final boolean isExecuted() {
        throw null;
    }
}
