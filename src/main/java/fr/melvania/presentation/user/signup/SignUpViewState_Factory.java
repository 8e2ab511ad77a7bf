/*
 * Dagger factory for SignUpViewState: one shared, stateless instance builds a new SignUpViewState,
 * with its own fresh subjects, on each get().
 */
package fr.melvania.presentation.user.signup;

import dagger.internal.Factory;

public final class SignUpViewState_Factory implements Factory<SignUpViewState> {
  /**
   * The factory holds no fields, so a single instance serves every caller.
   */
  private static final SignUpViewState_Factory INSTANCE = new SignUpViewState_Factory();

  @Override
  public SignUpViewState get() {
    // Delegates to newInstance, so each call returns a distinct object; nothing is cached here.
    return newInstance();
  }

  public static SignUpViewState_Factory getInstance() {
    return INSTANCE;
  }

  public static SignUpViewState newInstance() {
    return new SignUpViewState();
  }
}
