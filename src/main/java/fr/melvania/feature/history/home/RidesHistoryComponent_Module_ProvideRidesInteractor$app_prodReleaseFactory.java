/*
 * Supplies the RidesInteractor for the rides history screen by calling the module's
 * provideRidesInteractor with a RiderFetchedDataBus and a UserInteractor. The factory holds the
 * module plus one Provider per dependency. get resolves both providers through provideInstance and
 * proxyProvideRidesInteractor, so the module is asked for an interactor on every call, and the
 * factory itself keeps no result between calls.
 */
package fr.melvania.feature.history.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.identity.databus.RiderFetchedDataBus;
import fr.melvania.domain.profile.interactor.UserInteractor;
import fr.melvania.feature.history.home.common.domain.RidesInteractor;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class RidesHistoryComponent_Module_ProvideRidesInteractor$app_prodReleaseFactory implements Factory<RidesInteractor> {
  private final RidesHistoryComponent.Module module;

  private final Provider<RiderFetchedDataBus> busProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  public RidesHistoryComponent_Module_ProvideRidesInteractor$app_prodReleaseFactory(
      RidesHistoryComponent.Module module, Provider<RiderFetchedDataBus> busProvider,
      Provider<UserInteractor> userInteractorProvider) {
    this.module = module;
    this.busProvider = busProvider;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public RidesInteractor get() {
    return provideInstance(module, busProvider, userInteractorProvider);
  }

  public static RidesHistoryComponent_Module_ProvideRidesInteractor$app_prodReleaseFactory create(
      RidesHistoryComponent.Module module, Provider<RiderFetchedDataBus> busProvider,
      Provider<UserInteractor> userInteractorProvider) {
    return new RidesHistoryComponent_Module_ProvideRidesInteractor$app_prodReleaseFactory(module, busProvider, userInteractorProvider);
  }

  public static RidesInteractor provideInstance(RidesHistoryComponent.Module module,
      Provider<RiderFetchedDataBus> busProvider, Provider<UserInteractor> userInteractorProvider) {
    // The bus provider is resolved before the user interactor provider, following Java's
    // left-to-right argument evaluation. A failure in either one stops the module from being
    // called.
    return proxyProvideRidesInteractor(module, busProvider.get(), userInteractorProvider.get());
  }

  public static RidesInteractor proxyProvideRidesInteractor(RidesHistoryComponent.Module instance,
      RiderFetchedDataBus bus, UserInteractor userInteractor) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of passing null to the screen.
    return Preconditions.checkNotNull(instance.provideRidesInteractor(bus, userInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
