/*
 * Dagger factory that supplies the In binding of DeepLinkModule. Each get() pulls a
 * DeepLinkPresenter from the provider and passes it to the module's provideIn. It then returns
 * that same presenter as the In instance.
 */
package fr.melvania.presentation.deeplink;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeepLinkModule_ProvideIn$app_prodReleaseFactory implements Factory<In> {
  private final DeepLinkModule module;

  private final Provider<DeepLinkPresenter> presenterProvider;

  public DeepLinkModule_ProvideIn$app_prodReleaseFactory(DeepLinkModule module,
      Provider<DeepLinkPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static DeepLinkModule_ProvideIn$app_prodReleaseFactory create(DeepLinkModule module,
      Provider<DeepLinkPresenter> presenterProvider) {
    return new DeepLinkModule_ProvideIn$app_prodReleaseFactory(module, presenterProvider);
  }

  /**
   * Proxies {@link DeepLinkModule#provideIn(DeepLinkPresenter)}.
   */
  public static In provideIn(DeepLinkModule instance,
      Provider<DeepLinkPresenter> presenterProvider) {
    // The presenter is resolved from the provider on every call, so nothing is cached at this
    // level.
    return proxyProvideIn(instance, presenterProvider.get());
  }

  /**
   * Proxies {@link DeepLinkModule#provideIn(DeepLinkPresenter)}.
   */
  public static In proxyProvideIn(DeepLinkModule instance,
      DeepLinkPresenter presenter) {
    // The module method's return value is not kept. The In handed back is the presenter argument
    // itself, which compiles because DeepLinkPresenter is assignable to In.
    instance.provideIn(presenter);
    // If the provider yielded null, this throws NullPointerException with this message instead of
    // returning null.
    return Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public In get() {
    return provideIn(module, presenterProvider);
  }
}
