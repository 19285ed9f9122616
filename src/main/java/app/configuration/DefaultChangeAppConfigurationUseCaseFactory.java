/*
 * Dagger factory whose get() builds a new DefaultChangeAppConfigurationUseCase on every call, so
 * no instance is shared.
 */
package app.configuration;

import com.rensabex.masterconnect.enduserapp.domain.usecases.configuration.DefaultChangeAppConfigurationUseCase;

public final class DefaultChangeAppConfigurationUseCaseFactory
        implements dagger.internal.Factory {

    /**
     * Holds one shared factory, created when the JVM first initializes this nested class.
     */
    public static final class InstanceHolder {

        public static final DefaultChangeAppConfigurationUseCaseFactory INSTANCE =
                new DefaultChangeAppConfigurationUseCaseFactory();
    }

    @Override
    public final Object get() {
        DefaultChangeAppConfigurationUseCase useCase = new DefaultChangeAppConfigurationUseCase();

        return useCase;
    }
}
