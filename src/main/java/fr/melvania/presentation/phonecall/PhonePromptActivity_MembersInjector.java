/*
 * Writes the scheduler into the activity's mainScheduler field, whatever presenter, input and
 * output type arguments the activity uses.
 */
package fr.melvania.presentation.phonecall;

import io.reactivex.Scheduler;

public final class PhonePromptActivity_MembersInjector {

  public static <
          P extends PhonePromptPresenter,
          I extends In,
          O extends Out>
      void injectScheduler(
          PhonePromptActivity<P, I, O> instance, Scheduler scheduler) {
    instance.mainScheduler = scheduler;
  }
}
