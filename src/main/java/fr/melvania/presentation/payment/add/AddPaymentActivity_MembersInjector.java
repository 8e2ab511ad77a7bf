/*
 * Assigns the supplied Scheduler to an AddPaymentActivity's mainScheduler field and injects
 * nothing else.
 */
package fr.melvania.presentation.payment.add;

import io.reactivex.Scheduler;

public final class AddPaymentActivity_MembersInjector {
  public static void injectScheduler(AddPaymentActivity instance, Scheduler mainScheduler) {
    instance.mainScheduler = mainScheduler;
  }
}
