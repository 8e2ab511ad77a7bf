/*
 * Produces a MapInitializer through MapInitializerComponent.Module.createMapInitializer, giving it
 * a Context and one GoogleMapWrapperComponent builder. Unlike the resolver factories in this
 * package, it resolves both providers before the module call. The initializer therefore receives a
 * single builder instance rather than a provider of builders. Each get repeats the resolution and
 * the module call, and a null result raises a NullPointerException.
 */
package fr.melvania.presentation.map;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapInitializerComponent_Module_ProvideMapInitializerFactory implements Factory<MapInitializer> {
  private final MapInitializerComponent.Module module;

  private final Provider<Context> contextProvider;

  private final Provider<GoogleMapWrapperComponent.Builder> googleMapWrapperBuilderProvider;

  public MapInitializerComponent_Module_ProvideMapInitializerFactory(
      MapInitializerComponent.Module module, Provider<Context> contextProvider,
      Provider<GoogleMapWrapperComponent.Builder> googleMapWrapperBuilderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.googleMapWrapperBuilderProvider = googleMapWrapperBuilderProvider;
  }

  @Override
  public MapInitializer get() {
    return proxyProvideMapInitializer(module, contextProvider, googleMapWrapperBuilderProvider);
  }

  public static MapInitializerComponent_Module_ProvideMapInitializerFactory create(
      MapInitializerComponent.Module module, Provider<Context> contextProvider,
      Provider<GoogleMapWrapperComponent.Builder> googleMapWrapperBuilderProvider) {
    return new MapInitializerComponent_Module_ProvideMapInitializerFactory(module, contextProvider, googleMapWrapperBuilderProvider);
  }

  public static MapInitializer proxyProvideMapInitializer(
      MapInitializerComponent.Module instance, Provider<Context> contextProvider,
      Provider<GoogleMapWrapperComponent.Builder> googleMapWrapperBuilderProvider) {
    // The builder is taken from its provider here, once per get, so the module works with that one
    // builder for the initializer it creates.
    return provideMapInitializer(instance, contextProvider.get(), googleMapWrapperBuilderProvider.get());
  }

  public static MapInitializer provideMapInitializer(
      MapInitializerComponent.Module instance, Context context,
      GoogleMapWrapperComponent.Builder googleMapWrapperBuilder) {
    // Rejects a null from the module with the message shown.
    return Preconditions.checkNotNull(instance.createMapInitializer(context, googleMapWrapperBuilder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
