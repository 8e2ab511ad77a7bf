/*
 * Supplies PinMarker instances to Dagger by calling the PinMarkerComponent module's createMarker
 * with a Context taken from an injected provider. get() goes through provideFromProvider, which
 * resolves the Context, and then provideChecked, which calls the module and rejects a null result.
 * Nothing is cached, so each get() repeats both steps.
 */
package fr.melvania.presentation.home.map;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PinMarkerComponent_Module_ProvidePinMarkerFactory implements Factory<PinMarker> {
  private final PinMarkerComponent.Module module;

  private final Provider<Context> contextProvider;

  public PinMarkerComponent_Module_ProvidePinMarkerFactory(PinMarkerComponent.Module module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static PinMarkerComponent_Module_ProvidePinMarkerFactory create(
      PinMarkerComponent.Module module, Provider<Context> contextProvider) {
    return new PinMarkerComponent_Module_ProvidePinMarkerFactory(module, contextProvider);
  }

  public static PinMarker provideFromProvider(PinMarkerComponent.Module module,
      Provider<Context> contextProvider) {
    // The Context is resolved here at call time rather than stored, so the provider decides on
    // each call which Context is used.
    return provideChecked(module, contextProvider.get());
  }

  public static PinMarker provideChecked(PinMarkerComponent.Module module, Context context) {
    PinMarker provideMarker = module.createMarker(context);
    // A null from createMarker throws NullPointerException with this message instead of reaching
    // the dependent.
    Preconditions.checkNotNull(provideMarker, "Cannot return null from a non-@Nullable @Provides method");
    return provideMarker;
  }

  @Override
  public PinMarker get() {
    return provideFromProvider(module, contextProvider);
  }
}
