/*
 * Supplies FormAdapter instances from RangeSelectionComponent.Module as a Dagger Factory. get()
 * goes through provideInstance to proxyProvideFormAdapter, which calls the module method and
 * rejects a null result. The static methods let callers get an adapter from a module without
 * building the factory.
 */
package fr.melvania.feature.expense.range;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.presentation.common.view.recyclerview.FormAdapter;

public final class RangeSelectionComponent_Module_ProvideFormAdapter$app_prodReleaseFactory implements Factory<FormAdapter> {
  private final RangeSelectionComponent.Module module;

  public RangeSelectionComponent_Module_ProvideFormAdapter$app_prodReleaseFactory(RangeSelectionComponent.Module module) {
    this.module = module;
  }

  public static RangeSelectionComponent_Module_ProvideFormAdapter$app_prodReleaseFactory create(RangeSelectionComponent.Module module) {
    return new RangeSelectionComponent_Module_ProvideFormAdapter$app_prodReleaseFactory(module);
  }

  public static FormAdapter provideInstance(RangeSelectionComponent.Module module) {
    return proxyProvideFormAdapter(module);
  }

  public static FormAdapter proxyProvideFormAdapter(RangeSelectionComponent.Module module) {
    // Each call asks the module again, and whether the same adapter comes back depends on the
    // module.
    FormAdapter result = module.provideFormAdapter$app_prodRelease();
    // Dagger's Preconditions throws NullPointerException with this message when the module returns
    // null.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public FormAdapter get() {
    return provideInstance(module);
  }
}
