/*
 * Stores dependencies straight into fields of a ConcurHomeActivity, with one static method per
 * field: three component builders for the linked, not-linked and pending views, plus a Scheduler.
 * Nothing here checks for null or enforces an order; each method is a single assignment.
 */
package fr.melvania.presentation.user.profile.concur;

import fr.melvania.presentation.user.profile.concur.linked.ConcurLinkedComponent;
import fr.melvania.presentation.user.profile.concur.notlinked.ConcurNotLinkedComponent;
import fr.melvania.presentation.user.profile.concur.pending.ConcurPendingViewComponent;

import io.reactivex.Scheduler;

public final class ConcurHomeActivity_MembersInjector {
  public static void injectLinkedComponentBuilder(ConcurHomeActivity instance,
      ConcurLinkedComponent.Builder concurLinkedComponentBuilder) {
    instance.concurLinkedBuilder = concurLinkedComponentBuilder;
  }

  public static void injectNotLinkedComponentBuilder(ConcurHomeActivity instance,
      ConcurNotLinkedComponent.Builder concurNotLinkedComponentBuilder) {
    instance.concurNotLinkedBuilder = concurNotLinkedComponentBuilder;
  }

  /**
   * The target field is pendingViewBuilder, not a name matching the parameter, so renaming either
   * side must keep this assignment in step.
   */
  public static void injectPendingViewComponentBuilder(ConcurHomeActivity instance,
      ConcurPendingViewComponent.Builder concurPendingComponentBuilder) {
    instance.pendingViewBuilder = concurPendingComponentBuilder;
  }

  public static void injectScheduler(ConcurHomeActivity instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }
}
