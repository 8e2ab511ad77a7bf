/*
 * Builds a CharityRepository from a NetworkConnector and an io.reactivex Scheduler through
 * CharityModule.provideCharityRepository. get() calls provideInstance, which resolves both
 * providers and hands the values to proxyProvideRepository, which calls the module and rejects
 * null. The factory keeps no instance, so every get() resolves the providers again and calls the
 * module again.
 */
package fr.melvania.feature.charity.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.feature.charity.home.data.CharityRepository;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import torvelix.libraries.network.NetworkConnector;

public final class CharityModule_ProvideRepositoryFactory implements Factory<CharityRepository> {
    private final CharityModule module;

    private final Provider<NetworkConnector> networkConnectorProvider;

    /**
     * An io.reactivex.Scheduler, which is a different binding type from the rx.Scheduler taken by
     * the profile repository factory in this package.
     */
    private final Provider<Scheduler> schedulerProvider;

    public CharityModule_ProvideRepositoryFactory(
            final CharityModule module,
            final Provider<NetworkConnector> networkConnectorProvider,
            final Provider<Scheduler> schedulerProvider
    ) {
        this.module = module;
        this.networkConnectorProvider = networkConnectorProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static CharityModule_ProvideRepositoryFactory create(
            final CharityModule module,
            final Provider<NetworkConnector> networkConnectorProvider,
            final Provider<Scheduler> schedulerProvider
    ) {
        return new CharityModule_ProvideRepositoryFactory(
                module,
                networkConnectorProvider,
                schedulerProvider
        );
    }

    public static CharityRepository provideInstance(
            final CharityModule module,
            final Provider<NetworkConnector> networkConnectorProvider,
            final Provider<Scheduler> schedulerProvider
    ) {
        // The network connector provider is queried first, then the scheduler provider; a failure
        // in the first skips the second.
        return proxyProvideRepository(module, networkConnectorProvider.get(), schedulerProvider.get());
    }

    public static CharityRepository proxyProvideRepository(
            final CharityModule instance,
            final NetworkConnector networkConnector,
            final Scheduler scheduler
    ) {
        // A null repository from the module becomes a NullPointerException with this message at
        // this point.
        return Preconditions.checkNotNull(instance.provideCharityRepository(networkConnector, scheduler), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CharityRepository get() {
        // Reuses the providers captured at construction for every call.
        return provideInstance(module, networkConnectorProvider, schedulerProvider);
    }
}
