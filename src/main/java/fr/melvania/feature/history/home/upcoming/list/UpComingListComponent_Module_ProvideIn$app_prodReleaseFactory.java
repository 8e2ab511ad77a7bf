/*
 * Provides the list's In binding from UpComingListPresenter. get asks the provider for a
 * presenter, hands it to the module, checks that it is non-null and returns that same presenter
 * object cast to In. The module and provider are fixed at construction, and the provider is
 * queried again on every get.
 */
package fr.melvania.feature.history.home.upcoming.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpComingListComponent_Module_ProvideIn$app_prodReleaseFactory implements Factory<In> {
  private final UpComingListComponent.Module module;

  private final Provider<UpComingListPresenter> presenterProvider;

  public UpComingListComponent_Module_ProvideIn$app_prodReleaseFactory(
      UpComingListComponent.Module module, Provider<UpComingListPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public In get() {
    return provideIn(module, presenterProvider);
  }

  public static UpComingListComponent_Module_ProvideIn$app_prodReleaseFactory create(
      UpComingListComponent.Module module, Provider<UpComingListPresenter> presenterProvider) {
    return new UpComingListComponent_Module_ProvideIn$app_prodReleaseFactory(
        module, presenterProvider);
  }

  public static In provideIn(
      UpComingListComponent.Module module, Provider<UpComingListPresenter> presenterProvider) {
    return proxyProvideIn(module, presenterProvider.get());
  }

  /**
   * Proxies {@link UpComingListComponent.Module#provideInput}.
   */
  public static In proxyProvideIn(
      UpComingListComponent.Module instance, UpComingListPresenter input) {
    instance.provideView(input);
    // A null presenter makes checkNotNull throw a NullPointerException carrying this message.
    Preconditions.checkNotNull(input, "Cannot return null from a non-@Nullable @Provides method");
    // The cast is checked at run time: a presenter that does not implement In throws
    // ClassCastException here.
    return (In) input;
  }
}
