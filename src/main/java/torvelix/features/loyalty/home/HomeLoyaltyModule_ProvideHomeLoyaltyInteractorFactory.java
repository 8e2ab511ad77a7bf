/*
 * Creates the HomeLoyaltyInteractor from a LoyaltyRepository, a HomeLoyaltyCoordinator, a
 * HomeLoyaltyTracker and an ImageLoader. get() hands its four providers to provideFromProviders.
 * That method resolves them and passes the values to provideFromInstances, where the module's
 * createInteractor runs and a null result is rejected. Callers holding either providers or
 * resolved values can reach the same module call through the two static methods. No result is
 * stored between calls.
 */
package torvelix.features.loyalty.home;

import com.torvelix.pratik.utils.image.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import torvelix.features.loyalty.domain.LoyaltyRepository;
import torvelix.features.loyalty.home.domain.HomeLoyaltyInteractor;
import torvelix.features.loyalty.home.domain.HomeLoyaltyTracker;

public final class HomeLoyaltyModule_ProvideHomeLoyaltyInteractorFactory implements Factory<HomeLoyaltyInteractor> {
  private final HomeLoyaltyModule module;
  private final Provider<LoyaltyRepository> repositoryProvider;
  /**
   * This provider is typed as the HomeLoyaltyCoordinator interface, not the impl, so this factory
   * depends only on that binding.
   */
  private final Provider<HomeLoyaltyCoordinator> coordinatorProvider;
  private final Provider<HomeLoyaltyTracker> trackerProvider;
  private final Provider<ImageLoader> imageLoaderProvider;

  public HomeLoyaltyModule_ProvideHomeLoyaltyInteractorFactory(HomeLoyaltyModule module,
    Provider<LoyaltyRepository> repositoryProvider, Provider<HomeLoyaltyCoordinator> coordinatorProvider,
    Provider<HomeLoyaltyTracker> trackerProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.trackerProvider = trackerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static HomeLoyaltyModule_ProvideHomeLoyaltyInteractorFactory create(
    HomeLoyaltyModule module, Provider<LoyaltyRepository> repositoryProvider, Provider<HomeLoyaltyCoordinator> coordinatorProvider,
    Provider<HomeLoyaltyTracker> trackerProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new HomeLoyaltyModule_ProvideHomeLoyaltyInteractorFactory(module, repositoryProvider, coordinatorProvider, trackerProvider, imageLoaderProvider);
  }

  public static HomeLoyaltyInteractor provideFromProviders(HomeLoyaltyModule module,
    Provider<LoyaltyRepository> repositoryProvider, Provider<HomeLoyaltyCoordinator> coordinatorProvider,
    Provider<HomeLoyaltyTracker> trackerProvider, Provider<ImageLoader> imageLoaderProvider) {
    // Arguments resolve left to right: repository, coordinator, tracker, then image loader. An
    // exception from any provider stops the rest from being asked.
    return provideFromInstances(module, repositoryProvider.get(), coordinatorProvider.get(), trackerProvider.get(), imageLoaderProvider.get());
  }

  public static HomeLoyaltyInteractor provideFromInstances(HomeLoyaltyModule module,
    LoyaltyRepository repository, HomeLoyaltyCoordinator coordinator, HomeLoyaltyTracker tracker,
    ImageLoader imageLoader) {
    HomeLoyaltyInteractor result = module.createInteractor(repository, coordinator, tracker, imageLoader);
    // A null from createInteractor stops here with a NullPointerException carrying this message.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public HomeLoyaltyInteractor get() {
    return provideFromProviders(module, repositoryProvider, coordinatorProvider, trackerProvider, imageLoaderProvider);
  }
}
