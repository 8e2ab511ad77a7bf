/*
 * Produces the Retrofit Converter.Factory by passing a Gson TypeAdapter for java.util.Date to
 * module.provideConverterFactory. get() goes to provideConverter, which resolves adapterProvider,
 * and then to proxyProvideConverter, which calls the module and throws on a null result. Nothing
 * is kept between calls.
 */
package torvelix.libraries.network;

import com.google.gson.TypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Date;

import javax.inject.Provider;

import retrofit2.Converter;

public final class Module_ProvideConverter$network_releaseFactory implements Factory<Converter.Factory> {
  private final Module module;

  /**
   * Source of the Date adapter. It is looked up on each get(), and no adapter is stored in this
   * factory.
   */
  private final Provider<TypeAdapter<Date>> adapterProvider;

  public Module_ProvideConverter$network_releaseFactory(Module module,
      Provider<TypeAdapter<Date>> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  public static Module_ProvideConverter$network_releaseFactory create(Module module,
      Provider<TypeAdapter<Date>> adapterProvider) {
    return new Module_ProvideConverter$network_releaseFactory(module, adapterProvider);
  }

  public static Converter.Factory provideConverter(Module module,
      Provider<TypeAdapter<Date>> adapterProvider) {
    return proxyProvideConverter(module, adapterProvider.get());
  }

  public static Converter.Factory proxyProvideConverter(Module module, TypeAdapter<Date> adapter) {
    return Preconditions.checkNotNull(module.provideConverterFactory(adapter), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Converter.Factory get() {
    return provideConverter(module, adapterProvider);
  }
}
