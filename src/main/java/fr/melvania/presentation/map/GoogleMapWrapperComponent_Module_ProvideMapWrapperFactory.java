/*
 * Supplies a MapWrapper to the dependency graph by calling
 * GoogleMapWrapperComponent.Module.createWrapper each time get is called; nothing is cached.
 */
package fr.melvania.presentation.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoogleMapWrapperComponent_Module_ProvideMapWrapperFactory implements Factory<MapWrapper> {
  private final GoogleMapWrapperComponent.Module module;

  public GoogleMapWrapperComponent_Module_ProvideMapWrapperFactory(
      GoogleMapWrapperComponent.Module module) {
    this.module = module;
  }

  @Override
  public MapWrapper get() {
    return proxyProvideMapWrapper(module);
  }

  public static GoogleMapWrapperComponent_Module_ProvideMapWrapperFactory create(
      GoogleMapWrapperComponent.Module module) {
    return new GoogleMapWrapperComponent_Module_ProvideMapWrapperFactory(module);
  }

  /**
   * Static path that needs no factory instance; get also goes through it.
   */
  public static MapWrapper proxyProvideMapWrapper(GoogleMapWrapperComponent.Module instance) {
    return provideMapWrapper(instance);
  }

  public static MapWrapper provideMapWrapper(GoogleMapWrapperComponent.Module instance) {
    // A null from createWrapper is turned into a NullPointerException with this message, so
    // callers never receive a null MapWrapper.
    return Preconditions.checkNotNull(instance.createWrapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
