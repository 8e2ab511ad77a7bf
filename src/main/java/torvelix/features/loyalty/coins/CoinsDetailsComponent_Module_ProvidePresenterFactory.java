/*
 * Produces a CoinsDetailsPresenter by resolving a CoinsDetailsInteractor and a
 * NumberFormatProvider and passing both to the module's providePresenter. The path runs from get()
 * to provideFromProviders, which calls each provider. It then goes to provideFromInstances, which
 * makes the module call and rejects null. Nothing here caches the result, so each get() makes a
 * fresh module call.
 */
package torvelix.features.loyalty.coins;

import com.torvelix.pratik.format.NumberFormatProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import torvelix.features.loyalty.coins.domain.CoinsDetailsInteractor;
import torvelix.features.loyalty.coins.presentation.CoinsDetailsPresenter;

public final class CoinsDetailsComponent_Module_ProvidePresenterFactory implements Factory<CoinsDetailsPresenter> {
  private final CoinsDetailsComponent.Module module;
  private final Provider<CoinsDetailsInteractor> interactorProvider;
  /**
   * This is a Provider whose value is a NumberFormatProvider, and calling get() on it returns the
   * formatter object itself, not another provider. The field shares the parameter's name, which is
   * why the constructor needs this.
   */
  private final Provider<NumberFormatProvider> numberFormatProvider;

  public CoinsDetailsComponent_Module_ProvidePresenterFactory(CoinsDetailsComponent.Module module,
    Provider<CoinsDetailsInteractor> interactorProvider, Provider<NumberFormatProvider> numberFormatProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.numberFormatProvider = numberFormatProvider;
  }

  public static CoinsDetailsComponent_Module_ProvidePresenterFactory create(
    CoinsDetailsComponent.Module module, Provider<CoinsDetailsInteractor> interactorProvider, Provider<NumberFormatProvider> numberFormatProvider) {
    return new CoinsDetailsComponent_Module_ProvidePresenterFactory(module, interactorProvider, numberFormatProvider);
  }

  public static CoinsDetailsPresenter provideFromProviders(CoinsDetailsComponent.Module module,
    Provider<CoinsDetailsInteractor> interactorProvider, Provider<NumberFormatProvider> numberFormatProvider) {
    // The interactor provider is asked first and the format provider second, following Java's
    // left-to-right argument order.
    return provideFromInstances(module, interactorProvider.get(), numberFormatProvider.get());
  }

  public static CoinsDetailsPresenter provideFromInstances(CoinsDetailsComponent.Module module,
    CoinsDetailsInteractor interactor, NumberFormatProvider numberFormatProvider) {
    CoinsDetailsPresenter result = module.providePresenter(interactor, numberFormatProvider);
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public CoinsDetailsPresenter get() {
    return provideFromProviders(module, interactorProvider, numberFormatProvider);
  }
}
