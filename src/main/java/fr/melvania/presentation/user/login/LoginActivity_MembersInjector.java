/*
 * Fills a LoginActivity's fields by direct assignment. The fields are the AppInjector, the
 * settings launcher, the scheduler, and four component builders for Facebook linking, login home,
 * migration login home and sign-in. Each method writes one field and returns, so the methods are
 * independent of one another's order, and the fields must be visible from this package.
 */
package fr.melvania.presentation.user.login;

import fr.melvania.AppInjector;
import fr.melvania.feature.developersettings.ApplicationSettingsLauncher;
import fr.melvania.feature.migration_freenow.login.MigrationLoginHomeComponent;
import fr.melvania.presentation.user.login.facebooklink.FacebookLinkingComponent;
import fr.melvania.presentation.user.login.home.LoginHomeComponent;
import fr.melvania.presentation.user.login.signin.SignInComponent;

import io.reactivex.Scheduler;

public final class LoginActivity_MembersInjector {
  public static void injectAppInjector(LoginActivity instance, AppInjector appInjector) {
    instance.appInjector = appInjector;
  }

  /**
   * The method is named for a settings launcher, but the field it writes is
   * applicationSettingsLauncher.
   */
  public static void injectSettingsLauncher(LoginActivity instance,
      ApplicationSettingsLauncher applicationSettingsLauncher) {
    instance.applicationSettingsLauncher = applicationSettingsLauncher;
  }

  public static void injectFacebookLinkingBuilder(LoginActivity instance,
      FacebookLinkingComponent.Builder facebookLinkingBuilder) {
    instance.facebookLinkingBuilder = facebookLinkingBuilder;
  }

  public static void injectLoginHomeBuilder(LoginActivity instance,
      LoginHomeComponent.Builder loginHomeBuilder) {
    instance.loginHomeBuilder = loginHomeBuilder;
  }

  public static void injectMigrationLoginHomeBuilder(LoginActivity instance,
      MigrationLoginHomeComponent.Builder migrationLoginHomeBuilder) {
    instance.migrationLoginHomeBuilder = migrationLoginHomeBuilder;
  }

  /**
   * Stores whatever io.reactivex Scheduler the caller supplies; this method does not choose the
   * thread.
   */
  public static void injectScheduler(LoginActivity instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }

  /**
   * Writes the field signInHomeBuilder, whose name differs from this method's.
   */
  public static void injectSignInBuilder(LoginActivity instance,
      SignInComponent.Builder signInHomeBuilder) {
    instance.signInHomeBuilder = signInHomeBuilder;
  }
}
