/*
 * Supplies FormAdapter instances from ExpensingHomeComponent.Module as a Dagger Factory. get()
 * goes through provideInstance to proxyProvideFormAdapter, which calls the module method and
 * rejects a null result. The static methods let callers get an adapter from a module without
 * building the factory.
 */
package fr.melvania.feature.expense.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.presentation.common.view.recyclerview.FormAdapter;

public final class ExpensingHomeComponent_Module_ProvideFormAdapter$app_prodReleaseFactory implements Factory<FormAdapter> {
  private final ExpensingHomeComponent.Module module;

  public ExpensingHomeComponent_Module_ProvideFormAdapter$app_prodReleaseFactory(ExpensingHomeComponent.Module module) {
    this.module = module;
  }

  public static ExpensingHomeComponent_Module_ProvideFormAdapter$app_prodReleaseFactory create(ExpensingHomeComponent.Module module) {
    return new ExpensingHomeComponent_Module_ProvideFormAdapter$app_prodReleaseFactory(module);
  }

  public static FormAdapter provideInstance(ExpensingHomeComponent.Module module) {
    return proxyProvideFormAdapter(module);
  }

  public static FormAdapter proxyProvideFormAdapter(ExpensingHomeComponent.Module module) {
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
