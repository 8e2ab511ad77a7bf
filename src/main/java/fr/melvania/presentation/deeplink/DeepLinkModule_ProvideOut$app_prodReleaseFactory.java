/*
 * Dagger factory for the Out binding of DeepLinkModule. Each get() takes a DeepLinkPresenter from
 * the provider, calls the module's provideOut with it, and returns that same presenter typed as
 * Out.
 */
package fr.melvania.presentation.deeplink;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeepLinkModule_ProvideOut$app_prodReleaseFactory implements Factory<Out> {
  private final DeepLinkModule module;

  private final Provider<DeepLinkPresenter> presenterProvider;

  public DeepLinkModule_ProvideOut$app_prodReleaseFactory(DeepLinkModule module,
      Provider<DeepLinkPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static DeepLinkModule_ProvideOut$app_prodReleaseFactory create(DeepLinkModule module,
      Provider<DeepLinkPresenter> presenterProvider) {
    return new DeepLinkModule_ProvideOut$app_prodReleaseFactory(module, presenterProvider);
  }

  /**
   * Proxies {@link DeepLinkModule#provideOut(DeepLinkPresenter)}.
   */
  public static Out provideOut(DeepLinkModule instance,
      Provider<DeepLinkPresenter> presenterProvider) {
    // The presenter is fetched anew on each call; reuse depends only on what the provider itself
    // returns.
    return proxyProvideOut(instance, presenterProvider.get());
  }

  /**
   * Proxies {@link DeepLinkModule#provideOut(DeepLinkPresenter)}.
   */
  public static Out proxyProvideOut(DeepLinkModule instance, DeepLinkPresenter presenter) {
    // Only the call's side effects matter here. The Out returned is the presenter passed in, so
    // DeepLinkPresenter must be assignable to Out.
    instance.provideOut(presenter);
    // A null presenter becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Out get() {
    return provideOut(module, presenterProvider);
  }
}
