/*
 * Assigns the given AppInjector to the activity's package-visible appInjector field.
 */
package fr.melvania.presentation.user.splash;

import fr.melvania.AppInjector;

public final class SplashScreenActivity_MembersInjector {
  public static void injectAppInjector(SplashScreenActivity instance, AppInjector appInjector) {
    instance.appInjector = appInjector;
  }
}
