/*
 * Provides a MapActionResolver by calling
 * MapActionResolverComponent.Module.createMapActionResolver with a Context, a Scheduler and a
 * provider of MapInitializerComponent builders. The context and scheduler are resolved on every
 * get. The builder provider is forwarded as is, so the resolver requests builders only when it
 * needs them. A null return from the module fails with a NullPointerException.
 */
package fr.melvania.presentation.map;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class MapActionResolverComponent_Module_ProvideMapActionResolverFactory implements Factory<MapActionResolver> {
  private final MapActionResolverComponent.Module module;

  /**
   * Handed to the module unresolved, not as one builder instance.
   */
  private final Provider<MapInitializerComponent.Builder> mapInitializerBuilderProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Scheduler> schedulerProvider;

  public MapActionResolverComponent_Module_ProvideMapActionResolverFactory(
      MapActionResolverComponent.Module module,
      Provider<MapInitializerComponent.Builder> mapInitializerBuilderProvider,
      Provider<Context> contextProvider, Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.mapInitializerBuilderProvider = mapInitializerBuilderProvider;
    this.contextProvider = contextProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public MapActionResolver get() {
    return proxyProvideMapActionResolver(module, mapInitializerBuilderProvider, contextProvider, schedulerProvider);
  }

  /**
   * Returns a new factory holding the given module and providers; it resolves nothing itself.
   */
  public static MapActionResolverComponent_Module_ProvideMapActionResolverFactory create(
      MapActionResolverComponent.Module module,
      Provider<MapInitializerComponent.Builder> mapInitializerBuilderProvider,
      Provider<Context> contextProvider, Provider<Scheduler> schedulerProvider) {
    return new MapActionResolverComponent_Module_ProvideMapActionResolverFactory(module, mapInitializerBuilderProvider, contextProvider, schedulerProvider);
  }

  public static MapActionResolver proxyProvideMapActionResolver(
      MapActionResolverComponent.Module instance,
      Provider<MapInitializerComponent.Builder> mapInitializerBuilderProvider,
      Provider<Context> contextProvider, Provider<Scheduler> schedulerProvider) {
    // contextProvider and schedulerProvider are asked for values on each call, and nothing is kept
    // between calls.
    return provideMapActionResolver(instance, mapInitializerBuilderProvider, contextProvider.get(), schedulerProvider.get());
  }

  public static MapActionResolver provideMapActionResolver(
      MapActionResolverComponent.Module instance,
      Provider<MapInitializerComponent.Builder> mapInitializerBuilderProvider, Context context,
      Scheduler scheduler) {
    // The module's output is null-checked, so consumers never get a null resolver.
    return Preconditions.checkNotNull(instance.createMapActionResolver(mapInitializerBuilderProvider, context, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
