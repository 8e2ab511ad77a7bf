/*
 * Supplies a ConfirmPickupViewHolder by resolving a Scheduler and a ConfirmPickupPresenter and
 * giving them to the module's provideConfirmPickupViewHolder. The calls run get, then
 * provideWithProviders, then proxyProvideConfirmPickupViewHolder, turning the stored providers
 * into a checked, non-null result.
 */
package fr.melvania.presentation.home.order.confirm_pickup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ConfirmPickupComponent_Module_ProvideConfirmPickupViewHolderFactory implements Factory<ConfirmPickupViewHolder> {
  private final ConfirmPickupComponent.Module module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<ConfirmPickupPresenter> presenterProvider;

  public ConfirmPickupComponent_Module_ProvideConfirmPickupViewHolderFactory(
      ConfirmPickupComponent.Module module, Provider<Scheduler> schedulerProvider,
      Provider<ConfirmPickupPresenter> presenterProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.presenterProvider = presenterProvider;
  }
  @Override
  public ConfirmPickupViewHolder get() {
    // Each call resolves both providers again, so identity of the returned holder depends on how
    // the module and providers are scoped.
    return provideWithProviders(module, schedulerProvider, presenterProvider);
  }

  public static ConfirmPickupComponent_Module_ProvideConfirmPickupViewHolderFactory create(
      ConfirmPickupComponent.Module module, Provider<Scheduler> schedulerProvider,
      Provider<ConfirmPickupPresenter> presenterProvider) {
    return new ConfirmPickupComponent_Module_ProvideConfirmPickupViewHolderFactory(module, schedulerProvider, presenterProvider);
  }

  public static ConfirmPickupViewHolder provideWithProviders(
      ConfirmPickupComponent.Module instance,
      Provider<Scheduler> schedulerProvider,
      Provider<ConfirmPickupPresenter> presenterProvider) {
    // The scheduler is resolved before the presenter; if the presenter provider throws, the module
    // method is never reached.
    return proxyProvideConfirmPickupViewHolder(instance, schedulerProvider.get(), presenterProvider.get());
  }

  public static ConfirmPickupViewHolder proxyProvideConfirmPickupViewHolder(ConfirmPickupComponent.Module instance, Scheduler scheduler, ConfirmPickupPresenter presenter) {
    // A null from the module becomes a NullPointerException with this message instead of a null
    // view holder.
    return Preconditions.checkNotNull(instance.provideConfirmPickupViewHolder(scheduler, presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
