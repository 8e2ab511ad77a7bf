/*
 * Produces a RiderPlacesInteractor by calling UserComponent.Module.createRiderPlacesInteractor
 * with a PlaceRepository, a UserInteractor and an RxJava Scheduler. get() passes the module and
 * the three stored providers to provideInstance. That method reads each provider once and hands
 * the values to proxyProvideRiderPlacesInteractor, which calls the module and rejects a null
 * result with NullPointerException. No result is kept, so every get() reads all three providers
 * and calls the module again.
 */
package fr.melvania.presentation.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.place.PlaceRepository;
import fr.melvania.domain.place.RiderPlacesInteractor;
import fr.melvania.domain.profile.interactor.UserInteractor;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class UserComponent_Module_ProvideRiderPlacesInteractorFactory implements Factory<RiderPlacesInteractor> {
  private final UserComponent.Module module;

  private final Provider<PlaceRepository> placeRepositoryProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  /**
   * Whatever Scheduler this yields reaches the module as the observeScheduler argument.
   */
  private final Provider<Scheduler> schedulerProvider;

  /**
   * Only stores references; no provider is read until get() or provideInstance runs.
   */
  public UserComponent_Module_ProvideRiderPlacesInteractorFactory(UserComponent.Module module,
      Provider<PlaceRepository> placeRepositoryProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.placeRepositoryProvider = placeRepositoryProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static UserComponent_Module_ProvideRiderPlacesInteractorFactory create(
      UserComponent.Module module, Provider<PlaceRepository> placeRepositoryProvider,
      Provider<UserInteractor> userInteractorProvider, Provider<Scheduler> schedulerProvider) {
    return new UserComponent_Module_ProvideRiderPlacesInteractorFactory(module, placeRepositoryProvider, userInteractorProvider, schedulerProvider);
  }

  public static RiderPlacesInteractor provideInstance(
      UserComponent.Module instance, Provider<PlaceRepository> placeRepositoryProvider,
      Provider<UserInteractor> userInteractorProvider, Provider<Scheduler> schedulerProvider) {
    // Providers are read left to right: places, user, scheduler. If one throws, the later ones are
    // not read and the module is never called.
    return proxyProvideRiderPlacesInteractor(instance, placeRepositoryProvider.get(), userInteractorProvider.get(), schedulerProvider.get());
  }

  public static RiderPlacesInteractor proxyProvideRiderPlacesInteractor(
      UserComponent.Module instance, PlaceRepository placeRepository,
      UserInteractor userInteractor, Scheduler observeScheduler) {
    // Throws NullPointerException with this message when the module returns null; otherwise the
    // module's object is returned unchanged.
    return Preconditions.checkNotNull(instance.createRiderPlacesInteractor(placeRepository, userInteractor, observeScheduler), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RiderPlacesInteractor get() {
    return provideInstance(module, placeRepositoryProvider, userInteractorProvider, schedulerProvider);
  }
}
