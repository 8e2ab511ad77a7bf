/*
 * Exposes RangeSelectionPresenter as an In through a Dagger Factory. get() takes one presenter
 * from presenterProvider, passes it to the module's provideIn method, then returns that same
 * presenter cast to In. No separate In object is built, so consumers of In hold the presenter
 * instance the provider yields.
 */
package fr.melvania.feature.expense.range;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.feature.expense.range.presentation.In;
import fr.melvania.feature.expense.range.presentation.RangeSelectionPresenter;

import javax.inject.Provider;

public final class RangeSelectionComponent_Module_ProvideIn$app_prodReleaseFactory implements Factory<In> {
  private final RangeSelectionComponent.Module module;
  private final Provider<RangeSelectionPresenter> presenterProvider;

  public RangeSelectionComponent_Module_ProvideIn$app_prodReleaseFactory(RangeSelectionComponent.Module module,
      Provider<RangeSelectionPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static RangeSelectionComponent_Module_ProvideIn$app_prodReleaseFactory create(RangeSelectionComponent.Module module,
      Provider<RangeSelectionPresenter> presenterProvider) {
    return new RangeSelectionComponent_Module_ProvideIn$app_prodReleaseFactory(module, presenterProvider);
  }

  public static In provideInstance(RangeSelectionComponent.Module module, Provider<RangeSelectionPresenter> presenterProvider) {
    // presenterProvider.get() runs once per request, so each In returned matches one presenter
    // lookup.
    return proxyProvideIn(module, presenterProvider.get());
  }

  public static In proxyProvideIn(RangeSelectionComponent.Module module, RangeSelectionPresenter presenter) {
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
