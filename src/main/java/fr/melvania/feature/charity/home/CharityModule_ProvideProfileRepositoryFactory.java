/*
 * Builds a ProfileRepository by resolving a RetrofitConnector and a Scheduler and passing them to
 * CharityModule.provideProfileRepository. get() calls provideInstance, which resolves both
 * providers and then calls proxyProvideProfileRepository, which invokes the module and null-checks
 * its result. No instance is kept here, so repeated get() calls repeat the whole chain.
 */
package fr.melvania.feature.charity.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.data.common.connector.RetrofitConnector;
import fr.melvania.domain.profile.ProfileRepository;

import javax.inject.Provider;

import rx.Scheduler;

public final class CharityModule_ProvideProfileRepositoryFactory implements Factory<ProfileRepository> {
    private final CharityModule module;

    private final Provider<RetrofitConnector> connectorProvider;

    /**
     * Typed as rx.Scheduler, unlike the io.reactivex.Scheduler used by the other charity
     * factories, so it must be fed by a binding for that type.
     */
    private final Provider<Scheduler> schedulerProvider;

    public CharityModule_ProvideProfileRepositoryFactory(
            final CharityModule module,
            final Provider<RetrofitConnector> connectorProvider,
            final Provider<Scheduler> schedulerProvider
    ) {
        this.module = module;
        this.connectorProvider = connectorProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static CharityModule_ProvideProfileRepositoryFactory create(
            final CharityModule module,
            final Provider<RetrofitConnector> connectorProvider,
            final Provider<Scheduler> schedulerProvider
    ) {
        return new CharityModule_ProvideProfileRepositoryFactory(
                module,
                connectorProvider,
                schedulerProvider
        );
    }

    public static ProfileRepository provideInstance(
            final CharityModule module,
            final Provider<RetrofitConnector> connectorProvider,
            final Provider<Scheduler> schedulerProvider
    ) {
        // The connector is resolved before the scheduler, following Java's left-to-right argument
        // order.
        return proxyProvideProfileRepository(module, connectorProvider.get(), schedulerProvider.get());
    }

    public static ProfileRepository proxyProvideProfileRepository(
            final CharityModule instance,
            final RetrofitConnector connector,
            final Scheduler scheduler
    ) {
        // Throws a NullPointerException with this message if the module returns null; the
        // connector and scheduler are passed on unchecked.
        return Preconditions.checkNotNull(instance.provideProfileRepository(connector, scheduler), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ProfileRepository get() {
        return provideInstance(module, connectorProvider, schedulerProvider);
    }
}
