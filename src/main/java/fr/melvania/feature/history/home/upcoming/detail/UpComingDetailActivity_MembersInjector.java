/*
 * Static setters that write the UpComingDetailActivity's injected fields: the date picker and
 * order profile switch component builders, the app injector and an RxJava Scheduler. Each setter
 * assigns directly without a null check, so the fields hold whatever values the caller passes in.
 */
package fr.melvania.feature.history.home.upcoming.detail;

import fr.melvania.AppInjector;
import fr.melvania.feature.history.home.upcoming.detail.datepicker.DatePickerComponent;
import fr.melvania.feature.history.home.upcoming.detail.profile.OrderProfileSwitchComponent;

import io.reactivex.Scheduler;

public final class UpComingDetailActivity_MembersInjector {
  public static void injectDatePickerBuilder(UpComingDetailActivity instance,
      DatePickerComponent.Builder datePickerBuilder) {
    instance.datePickerBuilder = datePickerBuilder;
  }

  public static void injectAppInjector(UpComingDetailActivity instance, AppInjector injector) {
    // The AppInjector parameter is stored in the field named injector, not in one named
    // appInjector.
    instance.injector = injector;
  }

  public static void injectOrderProfileSwitchBuilder(UpComingDetailActivity instance,
      OrderProfileSwitchComponent.Builder orderProfileSwitchBuilder) {
    instance.orderProfileSwitchBuilder = orderProfileSwitchBuilder;
  }

  public static void injectScheduler(UpComingDetailActivity instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }
}
