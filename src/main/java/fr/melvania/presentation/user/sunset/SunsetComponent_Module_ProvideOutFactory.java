/*
 * Dagger factory for the Out binding of the Sunset module: each get() resolves a SunsetPresenter
 * from presenterProvider, passes it to the module's provideOut, and returns that same presenter
 * object, with no caching between calls.
 */
package fr.melvania.presentation.user.sunset;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SunsetComponent_Module_ProvideOutFactory implements Factory<Out> {
  private final SunsetComponent.Module module;

  private final Provider<SunsetPresenter> presenterProvider;

  public SunsetComponent_Module_ProvideOutFactory(SunsetComponent.Module module,
      Provider<SunsetPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public Out get() {
    return provideInstance(module, presenterProvider);
  }

  public static SunsetComponent_Module_ProvideOutFactory create(SunsetComponent.Module module,
      Provider<SunsetPresenter> presenterProvider) {
    return new SunsetComponent_Module_ProvideOutFactory(module, presenterProvider);
  }

  public static Out provideInstance(SunsetComponent.Module module,
      Provider<SunsetPresenter> presenterProvider) {
    return proxyProvideOut(module, presenterProvider.get());
  }

  public static Out proxyProvideOut(SunsetComponent.Module instance,
      SunsetPresenter presenter) {
    instance.provideOut(presenter);
    // The cast only succeeds if SunsetPresenter is assignable to Out; a null presenter from the
    // provider fails checkNotNull with NullPointerException and this message.
    return (Out) Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
  }
}
