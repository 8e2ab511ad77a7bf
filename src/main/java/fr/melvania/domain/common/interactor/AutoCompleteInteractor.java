package fr.melvania.domain.common.interactor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

/**
 * This class represents a generic auto completing interactor and manage
 * edit texts with dropdown in an abstract manner.
 */

/**
 * Subtypes should override {@link AutoCompleteInteractor#fetchResults} to make suggestions
 * according to user's search input.
 * <p>
 *
 * The trick here's to create a {@code Subject} which is "pushed" when change happens in the
 * edit text. Every time it happens the query is passed to {@code fetchResults} and a
 * {@code List<T>} observable is returned.
 * <p>
 *
 * Input query of type {@code String} (type of Subject's emissions) has to be managed by the
 * object bearing edit text.
 * <p>
 *
 * Returned type of {@code List<T>} is up to the implementation.
 * <p>
 *
 * Errors of {@code fetchResults} are turned into an empty list.
 */
public abstract class AutoCompleteInteractor<T> {

  protected Scheduler subscribeScheduler;

  protected Scheduler observeScheduler;

  private BehaviorSubject<String> querySubject;

  private int minQueryLength;

  /**
   * Creates the asynchronous task to autocomplete search.
   * <p>
   *
   * @param subscribeScheduler the observable input (dispatches from a different {@code Thread} if
   *                           asynchronous)
   * @param observeScheduler   the observable output (dispatches from the UI {@code Thread}.
   * @param querySubject       the {@code BehaviorSubject} emitting the edit text's changes
   * @param minQueryLength     the query length that must be exceeded before results are fetched
   */
  public AutoCompleteInteractor(Scheduler subscribeScheduler, Scheduler observeScheduler, BehaviorSubject<String> querySubject, int minQueryLength) {
    // Nothing is checked here. A null querySubject or scheduler is accepted now and only fails
    // once search() is called.
    this.subscribeScheduler = subscribeScheduler;
    this.observeScheduler = observeScheduler;
    this.querySubject = querySubject;
    this.minQueryLength = minQueryLength;
  }

  /**
   * Builds a new chain on each search() call. The length test is strict: with minQueryLength 2,
   * "ab" is dropped and "abc" goes on to fetchResults.
   */
  private Observable.Transformer<String, List<T>> buildSearchTransformer() {
    return observable -> observable
            // Filter on character change
            .distinctUntilChanged()
            // Filter on typing slow
            .debounce(300, TimeUnit.MILLISECONDS)
            // Filter if too small
            .filter(s -> s.length() > minQueryLength)
            // Set fetch results operation on subject
            .switchMap(s -> fetchResults(s).onErrorReturn(e -> new ArrayList<>()));
  }

  /**
   * The scheduler check runs when search() composes the chain, not in the constructor, so a
   * missing scheduler surfaces at the first search.
   */
  private Observable.Transformer<List<T>, List<T>> buildResultTransformer() {
    if (subscribeScheduler == null || observeScheduler == null) {
      throw new RuntimeException("Specify execution threads");
    }
    return observable -> observable
            // Set subscription on input observable to the specified {@code Scheduler}
            .subscribeOn(subscribeScheduler)
            // Set observation on output observable to the specified {@code Scheduler}
            .observeOn(observeScheduler)
            // Use a new thread scheduler
            .unsubscribeOn(Schedulers.newThread());
  }

  /**
   * Fetches the results matching the given query.
   * <p>
   * One can call {@code observeScheduler.createWorker().schedule} to make sure last I/O operation
   * is delivered on proper scheduler.
   *
   * @param param query parameter for input
   * @return observable of type {@code List<T>}.
   */
  protected abstract Observable<List<T>> fetchResults(String param);

  /**
   * Builds the search results {@code Observable} from the query subject.
   */
  public Observable<List<T>> search() {
    // querySubject is a BehaviorSubject, so a subscriber attached after typing started still gets
    // the latest query first. Every call builds a separate chain over the same subject.
    return querySubject
            // Build transformer
            .compose(buildSearchTransformer())
            // Build transformer
            .compose(buildResultTransformer());
  }
}
