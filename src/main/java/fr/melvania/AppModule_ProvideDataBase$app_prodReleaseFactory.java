/*
 * Supplies the AppDatabase by passing the Context from contextProvider to
 * AppModule.createAppDatabase. Every get() runs the module method again, and this factory holds no
 * instance, so keeping a single database object depends on how the binding is scoped.
 */
package fr.melvania;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.core.room.AppDatabase;

import javax.inject.Provider;

public final class AppModule_ProvideDataBase$app_prodReleaseFactory implements Factory<AppDatabase> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideDataBase$app_prodReleaseFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideInstance(module, contextProvider);
  }

  public static AppDatabase provideInstance(AppModule module, Provider<Context> contextProvider) {
    return proxyProvideDataBase(module, contextProvider.get());
  }

  public static AppModule_ProvideDataBase$app_prodReleaseFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideDataBase$app_prodReleaseFactory(module, contextProvider);
  }

  /**
   * A null from the module is turned into a NullPointerException carrying the quoted message.
   */
  public static AppDatabase proxyProvideDataBase(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.createAppDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
