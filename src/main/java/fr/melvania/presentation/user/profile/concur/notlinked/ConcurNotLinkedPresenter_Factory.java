/*
 * Creates ConcurNotLinkedPresenter instances from five providers: the link interactor, the
 * tracker, the email matcher, the email String and the Observer<Unit>. Each get() resolves every
 * provider once and passes the values to the constructor in that order, returning a new presenter
 * on each call. Any sharing of presenters has to come from scoping applied around this factory.
 */
package fr.melvania.presentation.user.profile.concur.notlinked;

import dagger.internal.Factory;

import fr.melvania.domain.common.matcher.EmailMatcher;
import fr.melvania.domain.services.concur.LinkToConcurInteractor;
import fr.melvania.presentation.common.tracking.ConcurTracker;

import io.reactivex.Observer;

import javax.inject.Provider;

import kotlin.Unit;

public final class ConcurNotLinkedPresenter_Factory implements Factory<ConcurNotLinkedPresenter> {
  private final Provider<LinkToConcurInteractor> interactorProvider;

  private final Provider<ConcurTracker> trackerProvider;

  private final Provider<EmailMatcher> matcherProvider;

  /**
   * This provider is matched by the bare String type with no qualifier, so whatever binds String
   * in the graph becomes the email argument.
   */
  private final Provider<String> emailProvider;

  /**
   * This is the observer the presenter is given for a successful email change.
   */
  private final Provider<Observer<Unit>> observerProvider;

  public ConcurNotLinkedPresenter_Factory(Provider<LinkToConcurInteractor> interactorProvider,
      Provider<ConcurTracker> trackerProvider, Provider<EmailMatcher> matcherProvider,
      Provider<String> emailProvider, Provider<Observer<Unit>> observerProvider) {
    this.interactorProvider = interactorProvider;
    this.trackerProvider = trackerProvider;
    this.matcherProvider = matcherProvider;
    this.emailProvider = emailProvider;
    this.observerProvider = observerProvider;
  }

  @Override
  public ConcurNotLinkedPresenter get() {
    return newInstance(interactorProvider, trackerProvider, matcherProvider, emailProvider, observerProvider);
  }

  public static ConcurNotLinkedPresenter_Factory create(
      Provider<LinkToConcurInteractor> interactorProvider,
      Provider<ConcurTracker> trackerProvider, Provider<EmailMatcher> matcherProvider,
      Provider<String> emailProvider, Provider<Observer<Unit>> observerProvider) {
    return new ConcurNotLinkedPresenter_Factory(interactorProvider, trackerProvider, matcherProvider, emailProvider, observerProvider);
  }

  public static ConcurNotLinkedPresenter newInstance(
      Provider<LinkToConcurInteractor> interactorProvider,
      Provider<ConcurTracker> trackerProvider, Provider<EmailMatcher> matcherProvider,
      Provider<String> emailProvider, Provider<Observer<Unit>> observerProvider) {
    // No null checks are made here. Values go to the constructor exactly as the providers return
    // them, so the email can be null if its binding yields null.
    return new ConcurNotLinkedPresenter(interactorProvider.get(), trackerProvider.get(), matcherProvider.get(), emailProvider.get(), observerProvider.get());
  }
}
