/*
 * Builds an AppInjector from the AppComponent by calling AppModule.createAppInjector. The
 * component comes through a Provider, so it is looked up only when get() runs and not when the
 * factory is constructed. Each get() repeats both the lookup and the module call.
 */
package fr.melvania;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppInjectorFactory implements Factory<AppInjector> {
  private final AppModule module;

  private final Provider<AppComponent> componentProvider;

  public AppModule_ProvideAppInjectorFactory(AppModule module,
      Provider<AppComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public AppInjector get() {
    return provideInstance(module, componentProvider);
  }

  public static AppInjector provideInstance(AppModule module,
      Provider<AppComponent> componentProvider) {
    return proxyProvideAppInjector(module, componentProvider.get());
  }

  public static AppModule_ProvideAppInjectorFactory create(AppModule module,
      Provider<AppComponent> componentProvider) {
    return new AppModule_ProvideAppInjectorFactory(module, componentProvider);
  }

  /**
   * Throws a NullPointerException with the quoted message if the module yields null.
   */
  public static AppInjector proxyProvideAppInjector(AppModule instance, AppComponent component) {
    return Preconditions.checkNotNull(instance.createAppInjector(component), "Cannot return null from a non-@Nullable @Provides method");
  }
}
