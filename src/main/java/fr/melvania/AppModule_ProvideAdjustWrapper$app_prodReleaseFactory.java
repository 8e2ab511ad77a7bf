/*
 * Supplies an AdjustWrapper by pulling an AdjustInstance from adjustProvider and handing it to
 * AppModule.createAdjustWrapper. The wrapped instance is whatever the binding behind
 * adjustProvider returns. Each get() resolves that instance and calls the module again, with no
 * caching in this factory.
 */
package fr.melvania;

import com.adjust.sdk.AdjustInstance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.presentation.common.tracking.AdjustWrapper;

import javax.inject.Provider;

public final class AppModule_ProvideAdjustWrapper$app_prodReleaseFactory implements Factory<AdjustWrapper> {
  private final AppModule module;

  private final Provider<AdjustInstance> adjustProvider;

  public AppModule_ProvideAdjustWrapper$app_prodReleaseFactory(AppModule module,
      Provider<AdjustInstance> adjustProvider) {
    this.module = module;
    this.adjustProvider = adjustProvider;
  }

  @Override
  public AdjustWrapper get() {
    return provideInstance(module, adjustProvider);
  }

  public static AdjustWrapper provideInstance(AppModule module,
      Provider<AdjustInstance> adjustProvider) {
    return proxyProvideAdjustWrapper(module, adjustProvider.get());
  }

  public static AppModule_ProvideAdjustWrapper$app_prodReleaseFactory create(AppModule module,
      Provider<AdjustInstance> adjustProvider) {
    return new AppModule_ProvideAdjustWrapper$app_prodReleaseFactory(module, adjustProvider);
  }

  /**
   * Rejects a null wrapper from the module with a NullPointerException carrying the quoted
   * message, so injection sites receive a non-null AdjustWrapper.
   */
  public static AdjustWrapper proxyProvideAdjustWrapper(AppModule instance,
      AdjustInstance adjustInstance) {
    return Preconditions.checkNotNull(instance.createAdjustWrapper(adjustInstance), "Cannot return null from a non-@Nullable @Provides method");
  }
}
