/*
 * Dagger Factory returning a fresh ResetPasswordViewState from every get() and create() call,
 * while one shared stateless factory instance is reused through getInstance().
 */
package fr.melvania.presentation.user.resetpassword;

import dagger.internal.Factory;

public final class ResetPasswordViewState_Factory implements Factory<ResetPasswordViewState> {
  private static final ResetPasswordViewState_Factory INSTANCE = new ResetPasswordViewState_Factory();

  @Override
  public ResetPasswordViewState get() {
    return create();
  }

  public static ResetPasswordViewState_Factory getInstance() {
    return INSTANCE;
  }

  public static ResetPasswordViewState create() {
    return new ResetPasswordViewState();
  }
}
