package fr.melvania.domain.core.deeplink.interactor;

import dagger.internal.Factory;

import fr.melvania.domain.core.deeplink.DeepLinkRepository;

import io.reactivex.Scheduler;

public final class SaveDeepLinkingDataInteractor_Factory implements Factory<SaveDeepLinkingDataInteractor> {
  /**
   * Arguments pass through unchanged: the first scheduler is the subscribe scheduler and the
   * second the observe scheduler.
   */
  public static SaveDeepLinkingDataInteractor newInstance(DeepLinkRepository repository,
      Scheduler subscribeScheduler, Scheduler observeScheduler) {
    return new SaveDeepLinkingDataInteractor(repository, subscribeScheduler, observeScheduler);
  }
}
