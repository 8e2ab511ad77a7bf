/*
 * Builds CheckAppVersionInteractor instances through the static create method, which passes the
 * version, the repository and both schedulers straight to the package-private constructor.
 */
package fr.melvania.domain.core.version.interactor;

import dagger.internal.Factory;

import fr.melvania.domain.core.version.VersionRepository;

import io.reactivex.Scheduler;

public final class CheckAppVersionInteractor_Factory
    implements Factory<CheckAppVersionInteractor> {
  @Override
  public CheckAppVersionInteractor get() {
    return null;
  }

  public static CheckAppVersionInteractor create(String version, VersionRepository repository,
      Scheduler subscribeScheduler, Scheduler observeScheduler) {
    return new CheckAppVersionInteractor(version, repository,subscribeScheduler, observeScheduler);
  }
}
