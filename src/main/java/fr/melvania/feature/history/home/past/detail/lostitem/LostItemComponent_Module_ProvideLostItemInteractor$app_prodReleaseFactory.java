/*
 * Produces the PhonePromptInteractor binding by handing a Ride, a UserInteractor and a
 * PhoneCallInteractor to LostItemComponent.Module.providePhonePromptInteractor. Control runs from
 * get() to provideFromProviders, which resolves the three providers in that order. provideInstance
 * then calls the module and rejects a null result. The static methods let a component use this
 * binding without keeping a factory instance.
 */
package fr.melvania.feature.history.home.past.detail.lostitem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.history.past.detail.lost.PhonePromptInteractor;
import fr.melvania.domain.profile.interactor.PhoneCallInteractor;
import fr.melvania.domain.profile.interactor.UserInteractor;
import fr.melvania.domain.ride.model.Ride;

import javax.inject.Provider;

public final class LostItemComponent_Module_ProvideLostItemInteractor$app_prodReleaseFactory implements Factory<PhonePromptInteractor> {
  private final LostItemComponent.Module module;

  /**
   * The ride passed to the module is read from this provider at each get(), not captured at
   * construction.
   */
  private final Provider<Ride> rideProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<PhoneCallInteractor> phoneCallInteractorProvider;

  public LostItemComponent_Module_ProvideLostItemInteractor$app_prodReleaseFactory(
      LostItemComponent.Module module, Provider<Ride> rideProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<PhoneCallInteractor> phoneCallInteractorProvider) {
    this.module = module;
    this.rideProvider = rideProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.phoneCallInteractorProvider = phoneCallInteractorProvider;
  }

  @Override
  public PhonePromptInteractor get() {
    return provideFromProviders(module, rideProvider, userInteractorProvider, phoneCallInteractorProvider);
  }

  public static LostItemComponent_Module_ProvideLostItemInteractor$app_prodReleaseFactory create(
      LostItemComponent.Module module, Provider<Ride> rideProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<PhoneCallInteractor> phoneCallInteractorProvider) {
    return new LostItemComponent_Module_ProvideLostItemInteractor$app_prodReleaseFactory(module, rideProvider, userInteractorProvider, phoneCallInteractorProvider);
  }

  public static PhonePromptInteractor provideFromProviders(LostItemComponent.Module module,
      Provider<Ride> rideProvider, Provider<UserInteractor> userInteractorProvider,
      Provider<PhoneCallInteractor> phoneCallInteractorProvider) {
    // Provider order is ride, user interactor, then phone call interactor. If a provider throws,
    // the module is never called.
    return provideInstance(module, rideProvider.get(), userInteractorProvider.get(), phoneCallInteractorProvider.get());
  }

  public static PhonePromptInteractor provideInstance(LostItemComponent.Module module, Ride ride,
      UserInteractor userInteractor, PhoneCallInteractor phoneCallInteractor) {
    // Throws a NullPointerException with this message when the module returns null, so no caller
    // of this factory gets a null interactor.
    return Preconditions.checkNotNull(module.providePhonePromptInteractor(ride, userInteractor, phoneCallInteractor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
