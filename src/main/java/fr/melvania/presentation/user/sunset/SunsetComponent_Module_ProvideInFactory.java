/*
 * Dagger factory for the In binding of the Sunset module: each get() resolves a SunsetPresenter
 * from presenterProvider, passes it to the module's provideIn, and returns that same presenter
 * object. Nothing is cached between calls.
 */
package fr.melvania.presentation.user.sunset;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SunsetComponent_Module_ProvideInFactory implements Factory<In> {
  private final SunsetComponent.Module module;

  private final Provider<SunsetPresenter> presenterProvider;

  public SunsetComponent_Module_ProvideInFactory(SunsetComponent.Module module,
      Provider<SunsetPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public In get() {
    return provideInstance(module, presenterProvider);
  }

  public static SunsetComponent_Module_ProvideInFactory create(SunsetComponent.Module module,
      Provider<SunsetPresenter> presenterProvider) {
    return new SunsetComponent_Module_ProvideInFactory(module, presenterProvider);
  }

  public static In provideInstance(SunsetComponent.Module module,
      Provider<SunsetPresenter> presenterProvider) {
    return proxyProvideIn(module, presenterProvider.get());
  }

  public static In proxyProvideIn(SunsetComponent.Module instance,
      SunsetPresenter presenter) {
    instance.provideIn(presenter);
    // The cast requires SunsetPresenter to be assignable to In; checkNotNull then fails with
    // NullPointerException if the provider gave null.
    return (In) Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
  }
}
