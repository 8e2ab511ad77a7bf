/*
 * Dagger factory for the PhonePromptInteractor binding of InRideCallComponent.Module. Each get()
 * obtains a Ride, a UserInteractor and a PhoneCallInteractor from their providers and hands all
 * three to the module's provideLostItemInteractor. It returns whatever that method builds. Unlike
 * the other factories of this module shown here, the result is the module method's own return
 * value rather than one of its arguments.
 */
package fr.melvania.presentation.home.call.prompt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.core.userstate.model.Ride;
import fr.melvania.domain.history.past.detail.lost.PhonePromptInteractor;
import fr.melvania.domain.profile.interactor.PhoneCallInteractor;
import fr.melvania.domain.profile.interactor.UserInteractor;

import javax.inject.Provider;

public final class InRideCallComponent_Module_ProvideLostItemInteractor$app_prodReleaseFactory implements Factory<PhonePromptInteractor> {
  private final InRideCallComponent.Module module;

  /**
   * Supplies the ride the interactor is built for; it is read anew on every get().
   */
  private final Provider<Ride> rideProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<PhoneCallInteractor> phoneCallInteractorProvider;

  /**
   * Keeps all providers unresolved until get() runs.
   */
  public InRideCallComponent_Module_ProvideLostItemInteractor$app_prodReleaseFactory(
      InRideCallComponent.Module module, Provider<Ride> rideProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<PhoneCallInteractor> phoneCallInteractorProvider) {
    this.module = module;
    this.rideProvider = rideProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.phoneCallInteractorProvider = phoneCallInteractorProvider;
  }

  public static InRideCallComponent_Module_ProvideLostItemInteractor$app_prodReleaseFactory create(
      InRideCallComponent.Module module, Provider<Ride> rideProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<PhoneCallInteractor> phoneCallInteractorProvider) {
    return new InRideCallComponent_Module_ProvideLostItemInteractor$app_prodReleaseFactory(module, rideProvider, userInteractorProvider, phoneCallInteractorProvider);
  }

  /**
   * Proxies {@link InRideCallComponent.Module#provideLostItemInteractor(Ride, UserInteractor, PhoneCallInteractor)}.
   */
  public static PhonePromptInteractor provideLostItemInteractor(InRideCallComponent.Module instance,
      Provider<Ride> rideProvider, Provider<UserInteractor> userInteractorProvider,
      Provider<PhoneCallInteractor> phoneCallInteractorProvider) {
    // Arguments are resolved left to right: ride, then user interactor, then phone call
    // interactor. A failure in an earlier provider prevents the later ones from being queried.
    return proxyProvideLostItemInteractor(instance, rideProvider.get(), userInteractorProvider.get(), phoneCallInteractorProvider.get());
  }

  /**
   * Proxies {@link InRideCallComponent.Module#provideLostItemInteractor(Ride, UserInteractor, PhoneCallInteractor)}.
   */
  public static PhonePromptInteractor proxyProvideLostItemInteractor(
      InRideCallComponent.Module instance, Ride ride, UserInteractor userInteractor,
      PhoneCallInteractor phoneCallInteractor) {
    // A null from the module method becomes a NullPointerException with this message, so callers
    // always get an interactor or an exception.
    return Preconditions.checkNotNull(instance.provideLostItemInteractor(ride, userInteractor, phoneCallInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PhonePromptInteractor get() {
    // No caching here: each call asks the module to build a new interactor from freshly resolved
    // dependencies.
    return provideLostItemInteractor(module, rideProvider, userInteractorProvider, phoneCallInteractorProvider);
  }
}
