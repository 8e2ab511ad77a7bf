/*
 * Builds a CharityInteractor by taking a CharityRepository, ProfileRepository, UserInteractor,
 * CharityTracker and DeepLinkInteractor from their providers and passing them to
 * CharityModule.provideCharityInteractor. get() calls provideInstance, which resolves every
 * provider and then hands the values to proxyProvideInteractor, which calls the module and rejects
 * a null result. Nothing is cached here, so each get() queries every provider again and calls the
 * module again; any reuse of instances depends on the providers passed in.
 */
package fr.melvania.feature.charity.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.core.deeplink2.DeepLinkInteractor;
import fr.melvania.domain.profile.ProfileRepository;
import fr.melvania.domain.profile.interactor.UserInteractor;
import fr.melvania.feature.charity.CharityTracker;
import fr.melvania.feature.charity.home.data.CharityRepository;
import fr.melvania.feature.charity.home.domain.CharityInteractor;

import javax.inject.Provider;

public final class CharityModule_ProvideInteractorFactory implements Factory<CharityInteractor> {
    /**
     * Module whose provideCharityInteractor does the actual construction; it is set once in the
     * constructor and never replaced.
     */
    private final CharityModule module;

    private final Provider<CharityRepository> repositoryProvider;

    private final Provider<ProfileRepository> profileRepositoryProvider;

    private final Provider<UserInteractor> userInteractorProvider;

    private final Provider<CharityTracker> trackerProvider;

    private final Provider<DeepLinkInteractor> deepLinkInteractorProvider;

    /**
     * Only stores references; no provider is called until get(), so the dependencies are resolved
     * lazily at each request.
     */
    public CharityModule_ProvideInteractorFactory(
            final CharityModule module,
            final Provider<CharityRepository> repositoryProvider,
            final Provider<ProfileRepository> profileRepositoryProvider,
            final Provider<UserInteractor> userInteractorProvider,
            final Provider<CharityTracker> trackerProvider,
            final Provider<DeepLinkInteractor> deepLinkInteractorProvider
    ) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.userInteractorProvider = userInteractorProvider;
        this.trackerProvider = trackerProvider;
        this.deepLinkInteractorProvider = deepLinkInteractorProvider;
    }

    /**
     * Static counterpart of the constructor that takes the same six arguments in the same order.
     */
    public static CharityModule_ProvideInteractorFactory create(
            final CharityModule module,
            final Provider<CharityRepository> repositoryProvider,
            final Provider<ProfileRepository> profileRepositoryProvider,
            final Provider<UserInteractor> userInteractorProvider,
            final Provider<CharityTracker> trackerProvider,
            final Provider<DeepLinkInteractor> deepLinkInteractorProvider
    ) {
        return new CharityModule_ProvideInteractorFactory(
                module,
                repositoryProvider,
                profileRepositoryProvider,
                userInteractorProvider,
                trackerProvider,
                deepLinkInteractorProvider
        );
    }

    public static CharityInteractor provideInstance(
            final CharityModule module,
            final Provider<CharityRepository> repositoryProvider,
            final Provider<ProfileRepository> profileRepositoryProvider,
            final Provider<UserInteractor> userInteractorProvider,
            final Provider<CharityTracker> trackerProvider,
            final Provider<DeepLinkInteractor> deepLinkInteractorProvider
    ) {
        // Java evaluates arguments left to right, so the providers are queried in the order
        // repository, profile repository, user interactor, tracker, deep link interactor. A
        // provider that throws stops the call before the module method runs.
        return proxyProvideInteractor(module, repositoryProvider.get(), profileRepositoryProvider.get(), userInteractorProvider.get(), trackerProvider.get(), deepLinkInteractorProvider.get());
    }

    /**
     * Takes values that are already resolved, so a caller that holds the dependencies directly can
     * build the interactor without providers.
     */
    public static CharityInteractor proxyProvideInteractor(
            final CharityModule instance,
            final CharityRepository repository,
            final ProfileRepository profileRepository,
            final UserInteractor userInteractor,
            final CharityTracker tracker,
            final DeepLinkInteractor deepLinkInteractor
    ) {
        // Preconditions.checkNotNull throws a NullPointerException with this message if the module
        // returns null; the arguments themselves are not checked at this step.
        return Preconditions.checkNotNull(instance.provideCharityInteractor(repository, profileRepository, userInteractor, tracker, deepLinkInteractor), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Uses the providers stored at construction; each call yields whatever the module returns for
     * a fresh round of provider lookups.
     */
    @Override
    public CharityInteractor get() {
        return provideInstance(module, repositoryProvider, profileRepositoryProvider, userInteractorProvider, trackerProvider, deepLinkInteractorProvider);
    }
}
