/*
 * Exposes RangeSelectionPresenter as an Out through a Dagger Factory. get() takes one presenter
 * from presenterProvider, passes it to the module's provideOut method, then returns that same
 * presenter cast to Out. No separate Out object is built, so consumers of Out hold the presenter
 * instance the provider yields.
 */
package fr.melvania.feature.expense.range;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.feature.expense.range.presentation.Out;
import fr.melvania.feature.expense.range.presentation.RangeSelectionPresenter;

import javax.inject.Provider;

public final class RangeSelectionComponent_Module_ProvideOut$app_prodReleaseFactory implements Factory<Out> {
  private final RangeSelectionComponent.Module module;
  private final Provider<RangeSelectionPresenter> presenterProvider;

  public RangeSelectionComponent_Module_ProvideOut$app_prodReleaseFactory(RangeSelectionComponent.Module module,
      Provider<RangeSelectionPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static RangeSelectionComponent_Module_ProvideOut$app_prodReleaseFactory create(RangeSelectionComponent.Module module,
      Provider<RangeSelectionPresenter> presenterProvider) {
    return new RangeSelectionComponent_Module_ProvideOut$app_prodReleaseFactory(module, presenterProvider);
  }

  public static Out provideInstance(RangeSelectionComponent.Module module, Provider<RangeSelectionPresenter> presenterProvider) {
    // presenterProvider.get() runs once per request, so each Out returned matches one presenter
    // lookup.
    return proxyProvideOut(module, presenterProvider.get());
  }

  public static Out proxyProvideOut(RangeSelectionComponent.Module module, RangeSelectionPresenter presenter) {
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
