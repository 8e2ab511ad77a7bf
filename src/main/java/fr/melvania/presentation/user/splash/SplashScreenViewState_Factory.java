/*
 * Dagger factory for SplashScreenViewState, kept as a single static instance; get() and
 * newInstance() both build a new, unscoped view state on every call.
 */
package fr.melvania.presentation.user.splash;

import dagger.internal.Factory;

public final class SplashScreenViewState_Factory implements Factory<SplashScreenViewState> {
  private static final SplashScreenViewState_Factory INSTANCE = new SplashScreenViewState_Factory();

  public static SplashScreenViewState_Factory create() {
    return INSTANCE;
  }

  public static SplashScreenViewState newInstance() {
    return new SplashScreenViewState();
  }

  @Override
  public SplashScreenViewState get() {
    return newInstance();
  }
}
