/*
 * Supplies a RideReferencePresenter for Dagger from a RideReferenceInteractor, via the module's
 * createPresenter. get() resolves the interactor provider once through provideFromProvider, and
 * provideFromInstance builds the presenter and rejects a null result. Nothing is cached, so each
 * call repeats the work.
 */
package fr.melvania.presentation.home.order.ride_reference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RideReferenceComponent_Module_ProvidePresenterFactory implements Factory<RideReferencePresenter> {
  private final RideReferenceComponent.Module module;

  private final Provider<RideReferenceInteractor> interactorProvider;

  public RideReferenceComponent_Module_ProvidePresenterFactory(
      RideReferenceComponent.Module module,
      Provider<RideReferenceInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RideReferencePresenter get() {
    return provideFromProvider(module, interactorProvider);
  }

  public static RideReferenceComponent_Module_ProvidePresenterFactory
      create(
          RideReferenceComponent.Module module,
          Provider<RideReferenceInteractor> interactorProvider) {
    return new RideReferenceComponent_Module_ProvidePresenterFactory(
        module, interactorProvider);
  }

  public static RideReferencePresenter provideFromProvider(
      RideReferenceComponent.Module module,
      Provider<RideReferenceInteractor> interactorProvider) {

    // The interactor provider is asked once per call, and its result goes straight to the module.
    return provideFromInstance(
        module,
        interactorProvider.get());
  }

  public static RideReferencePresenter provideFromInstance(
      RideReferenceComponent.Module module,
      RideReferenceInteractor rideReferenceInteractor) {

    RideReferencePresenter result =
        module.createPresenter(
            rideReferenceInteractor);

    // Throws NullPointerException with this message when createPresenter returns null, so callers
    // never see a null presenter.
    return Preconditions.checkNotNull(
            result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
