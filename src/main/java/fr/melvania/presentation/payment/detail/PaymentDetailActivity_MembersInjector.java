/*
 * Injects the activity's scheduler field by direct assignment, so that field must be visible
 * within this package.
 */
package fr.melvania.presentation.payment.detail;

import io.reactivex.Scheduler;

public final class PaymentDetailActivity_MembersInjector {

  public static void injectScheduler(PaymentDetailActivity instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }
}
