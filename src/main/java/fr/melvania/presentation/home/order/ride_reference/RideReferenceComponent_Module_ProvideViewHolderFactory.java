/*
 * Builds the RideReferenceViewHolder for Dagger from a Scheduler, the presenter, the interactor
 * and the adapter, using the module's createViewHolder. get() passes the stored module and four
 * providers to provideFromProvider, which resolves each once. provideFromInstance hands the
 * results to the module and rejects a null view holder. Nothing is stored between calls, so each
 * get() resolves every provider again.
 */
package fr.melvania.presentation.home.order.ride_reference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class RideReferenceComponent_Module_ProvideViewHolderFactory implements Factory<RideReferenceViewHolder> {
  private final RideReferenceComponent.Module module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<RideReferencePresenter> presenterProvider;

  /**
   * The interactor is taken through its own provider, separate from the presenter's.
   */
  private final Provider<RideReferenceInteractor> interactorProvider;

  private final Provider<RideReferenceAdapter> adapterProvider;

  public RideReferenceComponent_Module_ProvideViewHolderFactory(
      RideReferenceComponent.Module module, Provider<Scheduler> schedulerProvider,
      Provider<RideReferencePresenter> presenterProvider,
      Provider<RideReferenceInteractor> interactorProvider,
      Provider<RideReferenceAdapter> adapterProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.presenterProvider = presenterProvider;
    this.interactorProvider = interactorProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public RideReferenceViewHolder get() {
    return provideFromProvider(module, schedulerProvider, presenterProvider, interactorProvider, adapterProvider);
  }

  public static RideReferenceComponent_Module_ProvideViewHolderFactory
      create(
          RideReferenceComponent.Module module, Provider<Scheduler> schedulerProvider,
          Provider<RideReferencePresenter> presenterProvider,
          Provider<RideReferenceInteractor> interactorProvider,
          Provider<RideReferenceAdapter> adapterProvider) {
    return new RideReferenceComponent_Module_ProvideViewHolderFactory(
        module, schedulerProvider, presenterProvider, interactorProvider, adapterProvider);
  }

  public static RideReferenceViewHolder provideFromProvider(
      RideReferenceComponent.Module module, Provider<Scheduler> schedulerProvider,
      Provider<RideReferencePresenter> presenterProvider,
      Provider<RideReferenceInteractor> interactorProvider,
      Provider<RideReferenceAdapter> adapterProvider) {

    // Arguments are evaluated left to right, so the scheduler is resolved first and the adapter
    // last. An exception from any provider stops the rest, and no view holder is built.
    return provideFromInstance(
        module,
        schedulerProvider.get(),
        presenterProvider.get(),
        interactorProvider.get(),
        adapterProvider.get());
  }

  public static RideReferenceViewHolder provideFromInstance(
      RideReferenceComponent.Module module, Scheduler scheduler,
      RideReferencePresenter rideReferencePresenter,
      RideReferenceInteractor rideReferenceInteractor,
      RideReferenceAdapter rideReferenceAdapter) {

    // The argument order follows createViewHolder's parameters: scheduler, presenter, interactor,
    // adapter.
    RideReferenceViewHolder result =
        module.createViewHolder(
            scheduler,
            rideReferencePresenter,
            rideReferenceInteractor,
            rideReferenceAdapter);

    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
            result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
