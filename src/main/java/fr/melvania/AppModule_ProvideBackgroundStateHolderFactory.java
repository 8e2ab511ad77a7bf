/*
 * Supplies a BackgroundStateHolder by calling AppModule.createBackgroundStateHolder, which takes
 * no arguments. The only state this factory keeps is the module reference.
 */
package fr.melvania;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.presentation.common.tools.BackgroundStateHolder;

public final class AppModule_ProvideBackgroundStateHolderFactory implements Factory<BackgroundStateHolder> {
  private final AppModule module;

  public AppModule_ProvideBackgroundStateHolderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BackgroundStateHolder get() {
    return provideInstance(module);
  }

  public static BackgroundStateHolder provideInstance(AppModule module) {
    return proxyProvideBackgroundStateHolder(module);
  }

  public static AppModule_ProvideBackgroundStateHolderFactory create(AppModule module) {
    return new AppModule_ProvideBackgroundStateHolderFactory(module);
  }

  /**
   * A null result raises a NullPointerException with the quoted message instead of being injected.
   */
  public static BackgroundStateHolder proxyProvideBackgroundStateHolder(AppModule instance) {
    return Preconditions.checkNotNull(instance.createBackgroundStateHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
