/*
 * Creates the wheel presenter from an interactor and a number-format provider. Each get() or
 * provideInstance call resolves both providers, interactor first, and passes them with the stored
 * module to providePresenter. That method calls the module's createPresenter and fails with a
 * NullPointerException instead of returning null.
 */
package torvelix.features.loyalty.wheel;

import com.torvelix.pratik.format.NumberFormatProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import torvelix.features.loyalty.wheel.domain.WheelLoyaltyInteractor;
import torvelix.features.loyalty.wheel.presentation.WheelLoyaltyPresenter;

public final class WheelLoyaltyModule_ProvidePresenterFactory implements Factory<WheelLoyaltyPresenter> {
  private final WheelLoyaltyModule module;

  private final Provider<WheelLoyaltyInteractor> interactorProvider;

  /**
   * This is an injection Provider wrapping a NumberFormatProvider; calling get() on it yields the
   * NumberFormatProvider handed to the module.
   */
  private final Provider<NumberFormatProvider> numberFormatProvider;

  public WheelLoyaltyModule_ProvidePresenterFactory(WheelLoyaltyModule module, Provider<WheelLoyaltyInteractor> interactorProvider, Provider<NumberFormatProvider> numberFormatProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.numberFormatProvider = numberFormatProvider;
  }

  @Override
  public WheelLoyaltyPresenter get() {
    return providePresenter(module, interactorProvider.get(), numberFormatProvider.get());
  }

  public static WheelLoyaltyPresenter provideInstance(WheelLoyaltyModule module, Provider<WheelLoyaltyInteractor> interactorProvider, Provider<NumberFormatProvider> numberFormatProvider) {
    return providePresenter(module, interactorProvider.get(), numberFormatProvider.get());
  }

  public static WheelLoyaltyPresenter providePresenter(WheelLoyaltyModule instance, WheelLoyaltyInteractor interactor, NumberFormatProvider numberFormatProvider) {
    return Preconditions.checkNotNull(instance.createPresenter(interactor, numberFormatProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores its arguments, so the interactor and number format are resolved lazily on later
   * get() calls.
   */
  public static WheelLoyaltyModule_ProvidePresenterFactory create(WheelLoyaltyModule module, Provider<WheelLoyaltyInteractor> interactorProvider, Provider<NumberFormatProvider> numberFormatProvider) {
    return new WheelLoyaltyModule_ProvidePresenterFactory(module, interactorProvider, numberFormatProvider);
  }
}
