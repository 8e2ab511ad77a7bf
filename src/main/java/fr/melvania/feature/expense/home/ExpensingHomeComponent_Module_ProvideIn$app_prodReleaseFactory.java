/*
 * Exposes ExpensingHomePresenter as an In through a Dagger Factory. get() takes one presenter from
 * presenterProvider, passes it to the module's provideIn method, then returns that same presenter
 * cast to In. No separate In object is built, so consumers of In hold the presenter instance the
 * provider yields.
 */
package fr.melvania.feature.expense.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.feature.expense.home.presentation.ExpensingHomePresenter;
import fr.melvania.feature.expense.home.presentation.In;

import javax.inject.Provider;

public final class ExpensingHomeComponent_Module_ProvideIn$app_prodReleaseFactory implements Factory<In> {
  private final ExpensingHomeComponent.Module module;
  private final Provider<ExpensingHomePresenter> presenterProvider;

  public ExpensingHomeComponent_Module_ProvideIn$app_prodReleaseFactory(ExpensingHomeComponent.Module module,
      Provider<ExpensingHomePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ExpensingHomeComponent_Module_ProvideIn$app_prodReleaseFactory create(ExpensingHomeComponent.Module module,
      Provider<ExpensingHomePresenter> presenterProvider) {
    return new ExpensingHomeComponent_Module_ProvideIn$app_prodReleaseFactory(module, presenterProvider);
  }

  public static In provideInstance(ExpensingHomeComponent.Module module, Provider<ExpensingHomePresenter> presenterProvider) {
    // presenterProvider.get() runs once per request, so each In returned matches one presenter
    // lookup.
    return proxyProvideIn(module, presenterProvider.get());
  }

  public static In proxyProvideIn(ExpensingHomeComponent.Module module, ExpensingHomePresenter presenter) {
    module.provideIn$app_prodRelease(presenter);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    // The cast throws ClassCastException if the presenter's class does not implement In.
    return (In) presenter;
  }

  @Override
  public In get() {
    return provideInstance(module, presenterProvider);
  }
}
