/*
 * Builds an AddressMarker on demand by pulling a Context and a Scheduler from their providers and
 * handing both to the module's createMarker method. Each get() call resolves both providers again
 * and calls the module again, so this factory keeps no instance between calls. A null result from
 * the module throws a NullPointerException instead of reaching callers.
 */
package fr.melvania.presentation.home.order.order;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AddressMarkerComponent_Module_ProvideMarkerFactory implements Factory<AddressMarker> {
  private final AddressMarkerComponent.Module module;

  private final Provider<Context> contextProvider;

  private final Provider<Scheduler> schedulerProvider;

  public AddressMarkerComponent_Module_ProvideMarkerFactory(AddressMarkerComponent.Module module,
      Provider<Context> contextProvider, Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AddressMarker get() {
    return provideInstance(module, contextProvider, schedulerProvider);
  }

  public static AddressMarkerComponent_Module_ProvideMarkerFactory create(
      AddressMarkerComponent.Module module, Provider<Context> contextProvider,
      Provider<Scheduler> schedulerProvider) {
    return new AddressMarkerComponent_Module_ProvideMarkerFactory(module, contextProvider, schedulerProvider);
  }

  /**
   * Resolves the Context provider before the Scheduler provider, because Java evaluates arguments
   * left to right, then delegates. It is static, so it can be called without a factory instance.
   */
  public static AddressMarker provideInstance(AddressMarkerComponent.Module instance,
      Provider<Context> contextProvider, Provider<Scheduler> schedulerProvider) {
    return provideMarker(instance, contextProvider.get(), schedulerProvider.get());
  }

  public static AddressMarker provideMarker(AddressMarkerComponent.Module instance, Context context,
      Scheduler scheduler) {
    return Preconditions.checkNotNull(instance.createMarker(context, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
