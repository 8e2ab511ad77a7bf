/*
 * Exposes ExpensingHomePresenter as an Out through a Dagger Factory. get() takes one presenter
 * from presenterProvider, passes it to the module's provideOut method, then returns that same
 * presenter cast to Out. No separate Out object is built, so consumers of Out hold the presenter
 * instance the provider yields.
 */
package fr.melvania.feature.expense.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.feature.expense.home.presentation.ExpensingHomePresenter;
import fr.melvania.feature.expense.home.presentation.Out;

import javax.inject.Provider;

public final class ExpensingHomeComponent_Module_ProvideOut$app_prodReleaseFactory implements Factory<Out> {
  private final ExpensingHomeComponent.Module module;
  private final Provider<ExpensingHomePresenter> presenterProvider;

  public ExpensingHomeComponent_Module_ProvideOut$app_prodReleaseFactory(ExpensingHomeComponent.Module module,
      Provider<ExpensingHomePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ExpensingHomeComponent_Module_ProvideOut$app_prodReleaseFactory create(ExpensingHomeComponent.Module module,
      Provider<ExpensingHomePresenter> presenterProvider) {
    return new ExpensingHomeComponent_Module_ProvideOut$app_prodReleaseFactory(module, presenterProvider);
  }

  public static Out provideInstance(ExpensingHomeComponent.Module module, Provider<ExpensingHomePresenter> presenterProvider) {
    // presenterProvider.get() runs once per request, so each Out returned matches one presenter
    // lookup.
    return proxyProvideOut(module, presenterProvider.get());
  }

  public static Out proxyProvideOut(ExpensingHomeComponent.Module module, ExpensingHomePresenter presenter) {
    module.provideOut$app_prodRelease(presenter);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    // The cast throws ClassCastException if the presenter's class does not implement Out.
    return (Out) presenter;
  }

  @Override
  public Out get() {
    return provideInstance(module, presenterProvider);
  }
}
