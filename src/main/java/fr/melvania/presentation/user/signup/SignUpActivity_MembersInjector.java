/*
 * Sets the package-visible appInjector field of a given SignUpActivity to the supplied
 * AppInjector.
 */
package fr.melvania.presentation.user.signup;

import fr.melvania.AppInjector;

public final class SignUpActivity_MembersInjector {
  public static void injectAppInjector(SignUpActivity instance, AppInjector appInjector) {
    instance.appInjector = appInjector;
  }
}
