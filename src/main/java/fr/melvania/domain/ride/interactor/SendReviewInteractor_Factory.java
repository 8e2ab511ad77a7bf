/*
 * Builds SendReviewInteractor objects for Dagger. Each call to get pulls the repository, the
 * user-state manager and two schedulers from their providers and passes them to the interactor's
 * constructor.
 */
package fr.melvania.domain.ride.interactor;

import dagger.internal.Factory;

import fr.melvania.domain.core.userstate.UserStateManager;
import fr.melvania.domain.ride.RideRepository;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SendReviewInteractor_Factory implements Factory<SendReviewInteractor> {
  private final Provider<RideRepository> repositoryProvider;

  private final Provider<UserStateManager> userStateManagerProvider;

  /**
   * The io scheduler becomes the interactor's subscribe scheduler and the main scheduler its
   * observe scheduler, matching the order of the constructor's arguments.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  public SendReviewInteractor_Factory(Provider<RideRepository> repositoryProvider,
      Provider<UserStateManager> userStateManagerProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userStateManagerProvider = userStateManagerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  @Override
  public SendReviewInteractor get() {
    // Each call makes a new interactor. The dependencies are resolved again each time, so whether
    // they are shared depends on how each provider is scoped.
    return newInstance(repositoryProvider, userStateManagerProvider, ioSchedulerProvider, mainSchedulerProvider);
  }

  /**
   * Lets wiring code get a factory from the four providers without calling the constructor.
   */
  public static SendReviewInteractor_Factory create(Provider<RideRepository> repositoryProvider,
      Provider<UserStateManager> userStateManagerProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    return new SendReviewInteractor_Factory(repositoryProvider, userStateManagerProvider, ioSchedulerProvider, mainSchedulerProvider);
  }

  public static SendReviewInteractor newInstance(Provider<RideRepository> repositoryProvider,
      Provider<UserStateManager> userStateManagerProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    // Provider order matters: the io and main schedulers have the same type, so swapping them
    // would still compile but would swap the threads.
    return new SendReviewInteractor(repositoryProvider.get(), userStateManagerProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get());
  }
}
