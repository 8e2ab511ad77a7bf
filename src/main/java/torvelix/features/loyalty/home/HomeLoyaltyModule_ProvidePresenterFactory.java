/*
 * Produces a HomeLoyaltyPresenter by resolving a HomeLoyaltyInteractor and a NumberFormatProvider
 * and passing them to the module's createPresenter. get() runs provideFromProviders, which calls
 * both providers. It then runs provideFromInstances, which makes the module call and turns a null
 * result into a NullPointerException. Each get() repeats the module call, and this factory keeps
 * no instance.
 */
package torvelix.features.loyalty.home;

import com.torvelix.pratik.format.NumberFormatProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import torvelix.features.loyalty.home.domain.HomeLoyaltyInteractor;
import torvelix.features.loyalty.home.presentation.HomeLoyaltyPresenter;

public final class HomeLoyaltyModule_ProvidePresenterFactory implements Factory<HomeLoyaltyPresenter> {
  private final HomeLoyaltyModule module;
  private final Provider<HomeLoyaltyInteractor> interactorProvider;
  /**
   * This is a Provider whose value is a NumberFormatProvider, and calling get() on it yields the
   * format object that is passed to the module.
   */
  private final Provider<NumberFormatProvider> numberFormatProvider;

  public HomeLoyaltyModule_ProvidePresenterFactory(HomeLoyaltyModule module,
    Provider<HomeLoyaltyInteractor> interactorProvider, Provider<NumberFormatProvider> numberFormatProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.numberFormatProvider = numberFormatProvider;
  }

  public static HomeLoyaltyModule_ProvidePresenterFactory create(HomeLoyaltyModule module,
    Provider<HomeLoyaltyInteractor> interactorProvider, Provider<NumberFormatProvider> numberFormatProvider) {
    return new HomeLoyaltyModule_ProvidePresenterFactory(module, interactorProvider, numberFormatProvider);
  }

  public static HomeLoyaltyPresenter provideFromProviders(HomeLoyaltyModule module,
    Provider<HomeLoyaltyInteractor> interactorProvider, Provider<NumberFormatProvider> numberFormatProvider) {
    // The interactor is resolved before the number format, by Java's left-to-right argument order.
    return provideFromInstances(module, interactorProvider.get(), numberFormatProvider.get());
  }

  public static HomeLoyaltyPresenter provideFromInstances(HomeLoyaltyModule module,
    HomeLoyaltyInteractor interactor, NumberFormatProvider numberFormatProvider) {
    HomeLoyaltyPresenter result = module.createPresenter(interactor, numberFormatProvider);
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public HomeLoyaltyPresenter get() {
    // This delegates to the static path, so use through an instance and through the static methods
    // runs the same code.
    return provideFromProviders(module, interactorProvider, numberFormatProvider);
  }
}
