/*
 * Provides the list's Out binding from UpComingListPresenter. get asks the provider for a
 * presenter, passes it to the module's provideOutput, checks that it is non-null and returns that
 * same presenter object cast to Out. The module and provider are fixed at construction, and every
 * get queries the provider again.
 */
package fr.melvania.feature.history.home.upcoming.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpComingListComponent_Module_ProvideOut$app_prodReleaseFactory implements Factory<Out> {
  private final UpComingListComponent.Module module;

  private final Provider<UpComingListPresenter> presenterProvider;

  public UpComingListComponent_Module_ProvideOut$app_prodReleaseFactory(
      UpComingListComponent.Module module, Provider<UpComingListPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public Out get() {
    return provideOut(module, presenterProvider);
  }

  public static UpComingListComponent_Module_ProvideOut$app_prodReleaseFactory create(
      UpComingListComponent.Module module, Provider<UpComingListPresenter> presenterProvider) {
    return new UpComingListComponent_Module_ProvideOut$app_prodReleaseFactory(
        module, presenterProvider);
  }

  public static Out provideOut(
      UpComingListComponent.Module module, Provider<UpComingListPresenter> presenterProvider) {
    return proxyProvideOut(module, presenterProvider.get());
  }

  /**
   * Proxies {@link UpComingListComponent.Module#provideOutput}.
   */
  public static Out proxyProvideOut(
      UpComingListComponent.Module instance, UpComingListPresenter output) {
    instance.provideOutput(output);
    Preconditions.checkNotNull(output, "Cannot return null from a non-@Nullable @Provides method");
    // The cast is checked at run time: a presenter that does not implement Out throws
    // ClassCastException here.
    return (Out) output;
  }
}
