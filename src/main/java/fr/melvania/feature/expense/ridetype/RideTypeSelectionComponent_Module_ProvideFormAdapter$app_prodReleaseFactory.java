/*
 * Supplies the FormAdapter for the ride type selection screen by asking
 * RideTypeSelectionComponent.Module for it. The methods get, provideInstance and
 * proxyProvideFormAdapter form a chain that ends in the module's provideFormAdapter call. Each
 * get() therefore asks the module again, and nothing is cached here.
 */
package fr.melvania.feature.expense.ridetype;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.presentation.common.view.recyclerview.FormAdapter;

@SuppressWarnings("all")
public final class RideTypeSelectionComponent_Module_ProvideFormAdapter$app_prodReleaseFactory implements Factory<FormAdapter> {
  private final RideTypeSelectionComponent.Module module;

  public RideTypeSelectionComponent_Module_ProvideFormAdapter$app_prodReleaseFactory(RideTypeSelectionComponent.Module module) {
    this.module = module;
  }

  @Override
  public FormAdapter get() {
    return provideInstance(module);
  }

  public static RideTypeSelectionComponent_Module_ProvideFormAdapter$app_prodReleaseFactory create(
      RideTypeSelectionComponent.Module module) {
    return new RideTypeSelectionComponent_Module_ProvideFormAdapter$app_prodReleaseFactory(module);
  }

  public static FormAdapter provideInstance(RideTypeSelectionComponent.Module module) {
    return proxyProvideFormAdapter(module);
  }

  public static FormAdapter proxyProvideFormAdapter(RideTypeSelectionComponent.Module instance) {
    // A null from the module becomes a NullPointerException carrying this message, rather than
    // being handed to callers.
    return Preconditions.checkNotNull(instance.provideFormAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
