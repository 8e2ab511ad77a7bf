/*
 * Supplies a RideReferenceAdapter for Dagger by calling the module's createAdapter, which takes no
 * dependencies, so the factory holds only the module. get(), provideFromProvider and
 * provideFromInstance form a chain that ends in that one call and a null check.
 */
package fr.melvania.presentation.home.order.ride_reference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RideReferenceComponent_Module_ProvideAdapterFactory implements Factory<RideReferenceAdapter> {
  private final RideReferenceComponent.Module module;

  public RideReferenceComponent_Module_ProvideAdapterFactory(
      RideReferenceComponent.Module module) {
    this.module = module;
  }

  @Override
  public RideReferenceAdapter get() {
    return provideFromProvider(module);
  }

  public static RideReferenceComponent_Module_ProvideAdapterFactory
      create(
          RideReferenceComponent.Module module) {
    return new RideReferenceComponent_Module_ProvideAdapterFactory(
        module);
  }

  /**
   * With no providers to resolve, this just forwards the module to provideFromInstance.
   */
  public static RideReferenceAdapter provideFromProvider(
      RideReferenceComponent.Module module) {

    return provideFromInstance(
        module);
  }

  public static RideReferenceAdapter provideFromInstance(
      RideReferenceComponent.Module module) {

    RideReferenceAdapter result = module.createAdapter();

    return Preconditions.checkNotNull(
            result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
