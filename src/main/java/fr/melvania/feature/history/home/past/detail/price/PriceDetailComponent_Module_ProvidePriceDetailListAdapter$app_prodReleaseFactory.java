/*
 * Supplies the PriceDetailListAdapter from the module, which needs no other dependencies. get()
 * goes through provideAdapter to provideAdapterChecked. That method asks the module's
 * providePriceDetailListAdapter$app_prodRelease for an adapter and rejects a null result. Each
 * get() call asks the module again, so whether the same adapter comes back depends on that module
 * method.
 */
package fr.melvania.feature.history.home.past.detail.price;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PriceDetailComponent_Module_ProvidePriceDetailListAdapter$app_prodReleaseFactory implements Factory<PriceDetailListAdapter> {
  private final PriceDetailComponent.Module module;

  public PriceDetailComponent_Module_ProvidePriceDetailListAdapter$app_prodReleaseFactory(
      PriceDetailComponent.Module module) {
    this.module = module;
  }

  @Override
  public PriceDetailListAdapter get() {
    return provideAdapter(module);
  }

  public static PriceDetailComponent_Module_ProvidePriceDetailListAdapter$app_prodReleaseFactory create(
      PriceDetailComponent.Module module) {
    return new PriceDetailComponent_Module_ProvidePriceDetailListAdapter$app_prodReleaseFactory(module);
  }

  public static PriceDetailListAdapter provideAdapter(PriceDetailComponent.Module instance) {
    return provideAdapterChecked(instance);
  }

  public static PriceDetailListAdapter provideAdapterChecked(PriceDetailComponent.Module instance) {
    PriceDetailListAdapter adapter = instance.providePriceDetailListAdapter$app_prodRelease();
    // A null adapter throws a NullPointerException with this message instead of being returned to
    // the caller.
    Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }
}
