/*
 * Supplies Dagger with a ProductMarker by taking a Context from its provider and passing it to the
 * module's provide method. The null-checked module result is what get() returns.
 */
package fr.melvania.presentation.home.product;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductMarkerComponent_Module_ProvideMarkerFactory implements Factory<ProductMarker> {
  private final ProductMarkerComponent.Module module;

  private final Provider<Context> contextProvider;

  public ProductMarkerComponent_Module_ProvideMarkerFactory(
      ProductMarkerComponent.Module module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProductMarker get() {
    // The context provider is asked again on every call, and so is the module.
    return provideMarkerFromProvider(module, contextProvider);
  }

  public static ProductMarkerComponent_Module_ProvideMarkerFactory create(
      ProductMarkerComponent.Module module, Provider<Context> contextProvider) {
    return new ProductMarkerComponent_Module_ProvideMarkerFactory(module, contextProvider);
  }

  public static ProductMarker provideMarkerFromProvider(ProductMarkerComponent.Module module,
      Provider<Context> contextProvider) {
    // Unwraps the provider so that provideMarker can also be called with a Context already in
    // hand.
    return provideMarker(module, contextProvider.get());
  }

  public static ProductMarker provideMarker(ProductMarkerComponent.Module instance, Context context) {
    // A null from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMarker$app_prodRelease(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
