/*
 * Supplies an OnBoardingFreeNowPresenter to the Dagger graph by resolving a Context from its
 * provider and passing it to the module's createPresenter. get() runs provideFromProviders, which
 * unwraps the provider and hands off to provideInstance, where the result is null-checked.
 */
package fr.melvania.feature.migration_freenow.pager;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnBoardingFreeNowComponent_Module_ProvideOnBoardingFreeNowPresenterFactory implements Factory<OnBoardingFreeNowPresenter> {
  private final OnBoardingFreeNowComponent.Module module;

  private final Provider<Context> contextProvider;

  public OnBoardingFreeNowComponent_Module_ProvideOnBoardingFreeNowPresenterFactory(
      OnBoardingFreeNowComponent.Module module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Nothing is cached here, so each call resolves the Context again and asks the module for a new
   * result.
   */
  @Override
  public OnBoardingFreeNowPresenter get() {
    return provideFromProviders(module, contextProvider);
  }

  public static OnBoardingFreeNowComponent_Module_ProvideOnBoardingFreeNowPresenterFactory create(
      OnBoardingFreeNowComponent.Module module, Provider<Context> contextProvider) {
    return new OnBoardingFreeNowComponent_Module_ProvideOnBoardingFreeNowPresenterFactory(module, contextProvider);
  }

  public static OnBoardingFreeNowPresenter provideFromProviders(OnBoardingFreeNowComponent.Module module,
      Provider<Context> contextProvider) {
    return provideInstance(module, contextProvider.get());
  }

  public static OnBoardingFreeNowPresenter provideInstance(OnBoardingFreeNowComponent.Module module, Context context) {
    // If createPresenter returns null, checkNotNull throws a NullPointerException with this
    // message instead of returning null.
    return Preconditions.checkNotNull(module.createPresenter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
