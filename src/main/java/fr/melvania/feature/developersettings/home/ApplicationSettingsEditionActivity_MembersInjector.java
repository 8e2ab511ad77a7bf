/*
 * Writes a FormAdapter and a Scheduler straight into the matching fields of an
 * ApplicationSettingsEditionActivity; each static method sets exactly one field.
 */
package fr.melvania.feature.developersettings.home;

import fr.melvania.presentation.common.view.recyclerview.FormAdapter;

import io.reactivex.Scheduler;

public final class ApplicationSettingsEditionActivity_MembersInjector {
  public static void injectFormAdapter(ApplicationSettingsEditionActivity instance, FormAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectScheduler(ApplicationSettingsEditionActivity instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }
}
