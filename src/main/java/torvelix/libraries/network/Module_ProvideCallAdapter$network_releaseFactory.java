/*
 * Supplies the Retrofit CallAdapter.Factory that Module builds. get() goes through
 * provideCallAdapter and proxyProvideCallAdapter to module.provideCallAdapterFactory(). Nothing is
 * cached here, so each get() calls the module again.
 */
package torvelix.libraries.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.CallAdapter;

public final class Module_ProvideCallAdapter$network_releaseFactory implements Factory<CallAdapter.Factory> {
  private final Module module;

  public Module_ProvideCallAdapter$network_releaseFactory(Module module) {
    this.module = module;
  }

  public static Module_ProvideCallAdapter$network_releaseFactory create(Module module) {
    return new Module_ProvideCallAdapter$network_releaseFactory(module);
  }

  public static CallAdapter.Factory provideCallAdapter(Module module) {
    return proxyProvideCallAdapter(module);
  }

  public static CallAdapter.Factory proxyProvideCallAdapter(Module module) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // null never reaches the Retrofit factory.
    return Preconditions.checkNotNull(module.provideCallAdapterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CallAdapter.Factory get() {
    return provideCallAdapter(module);
  }
}
