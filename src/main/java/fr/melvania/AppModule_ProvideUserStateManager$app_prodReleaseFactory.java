/*
 * Dagger factory that obtains a UserStateManager from AppModule.createUserStateManager. An
 * instance keeps the module and four providers. Each get call resolves the subscribe scheduler,
 * observe scheduler, reference location and repository from those providers and hands them to the
 * module. The module's result is checked, so a null fails at once with a NullPointerException
 * carrying the Preconditions message rather than reaching injected code.
 */
package fr.melvania;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.core.location.UserReferenceLocation;
import fr.melvania.domain.core.userstate.UserStateManager;
import fr.melvania.domain.core.userstate.UserStateRepository;

import javax.inject.Provider;

import rx.Scheduler;

public final class AppModule_ProvideUserStateManager$app_prodReleaseFactory implements Factory<UserStateManager> {
    private final AppModule module;
    /**
     * Both scheduler providers have the type Scheduler, so only their position in the constructor
     * and in create tells subscribe from observe; swapping the arguments still compiles but swaps
     * which scheduler is used for which role.
     */
    private final Provider<Scheduler> subscribeSchedulerProvider;
    private final Provider<Scheduler> observeSchedulerProvider;
    private final Provider<UserReferenceLocation> locationProvider;
    private final Provider<UserStateRepository> repositoryProvider;

    public AppModule_ProvideUserStateManager$app_prodReleaseFactory(AppModule module, Provider<Scheduler> subscribeScheduler, Provider<Scheduler> observeScheduler, Provider<UserReferenceLocation> location, Provider<UserStateRepository> repository) {
        this.module = module;
        this.subscribeSchedulerProvider = subscribeScheduler;
        this.observeSchedulerProvider = observeScheduler;
        this.locationProvider = location;
        this.repositoryProvider = repository;
    }

    @Override
    public UserStateManager get() {
        // Nothing is cached here: every get call goes back to the module.
        return provideUserStateManager(this.module, this.subscribeSchedulerProvider, this.observeSchedulerProvider, this.locationProvider, this.repositoryProvider);
    }

    public static AppModule_ProvideUserStateManager$app_prodReleaseFactory create(AppModule module, Provider<Scheduler> subscribeScheduler, Provider<Scheduler> observeScheduler, Provider<UserReferenceLocation> location, Provider<UserStateRepository> repository) {
        return new AppModule_ProvideUserStateManager$app_prodReleaseFactory(module, subscribeScheduler, observeScheduler, location, repository);
    }

    public static UserStateManager provideUserStateManager(AppModule instance, Provider<Scheduler> subscribeScheduler, Provider<Scheduler> observeScheduler, Provider<UserReferenceLocation> location, Provider<UserStateRepository> repository) {
        // Providers are resolved in argument order, subscribe scheduler first and repository last.
        return proxyProvideUserStateManager(instance, subscribeScheduler.get(), observeScheduler.get(), location.get(), repository.get());
    }

    /**
     * Variant for callers that already hold resolved values instead of providers.
     */
    public static UserStateManager proxyProvideUserStateManager(AppModule instance, Scheduler subscribeScheduler, Scheduler observeScheduler, UserReferenceLocation location, UserStateRepository repository) {
        return (UserStateManager) Preconditions.checkNotNull(instance.createUserStateManager(subscribeScheduler, observeScheduler, location, repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
