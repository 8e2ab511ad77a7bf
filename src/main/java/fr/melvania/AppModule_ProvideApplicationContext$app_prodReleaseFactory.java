/*
 * Exposes the Context held by AppModule to the graph. It needs no other bindings, only the module
 * itself, and each get() asks the module through getAppContext.
 */
package fr.melvania;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApplicationContext$app_prodReleaseFactory implements Factory<Context> {
  private final AppModule module;

  public AppModule_ProvideApplicationContext$app_prodReleaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  public static Context provideInstance(AppModule module) {
    return proxyProvideApplicationContext(module);
  }

  public static AppModule_ProvideApplicationContext$app_prodReleaseFactory create(
      AppModule module) {
    return new AppModule_ProvideApplicationContext$app_prodReleaseFactory(module);
  }

  /**
   * If getAppContext returns null, the call fails with a NullPointerException carrying the quoted
   * message, so no null Context reaches injected classes.
   */
  public static Context proxyProvideApplicationContext(AppModule instance) {
    return Preconditions.checkNotNull(instance.getAppContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
