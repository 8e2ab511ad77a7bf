/*
 * Supplies an AdjustInstance to the Dagger graph by passing the Context from contextProvider to
 * AppModule.createAdjustInstance. Each get() resolves the Context again and calls the module
 * again, and this factory caches nothing.
 */
package fr.melvania;

import android.content.Context;

import com.adjust.sdk.AdjustInstance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAdjust$app_prodReleaseFactory implements Factory<AdjustInstance> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideAdjust$app_prodReleaseFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AdjustInstance get() {
    return provideInstance(module, contextProvider);
  }

  public static AdjustInstance provideInstance(AppModule module,
      Provider<Context> contextProvider) {
    return proxyProvideAdjust(module, contextProvider.get());
  }

  public static AppModule_ProvideAdjust$app_prodReleaseFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideAdjust$app_prodReleaseFactory(module, contextProvider);
  }

  /**
   * get() uses this static form, and callers that already hold a Context can call it directly. A
   * null result from the module becomes a NullPointerException with the quoted message.
   */
  public static AdjustInstance proxyProvideAdjust(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.createAdjustInstance(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
