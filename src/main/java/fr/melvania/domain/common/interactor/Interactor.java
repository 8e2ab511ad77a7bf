package fr.melvania.domain.common.interactor;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * This class represents a generic interactor.
 */

/**
 * An {@code Interactor} will execute its asynchronous job on a {@code Scheduler} and will notify
 * on the specified {@code Scheduler} on success, on error as well as on completion.
 * <p/>
 *
 * The schedulers have to be injected in constructor and are usually defined in the
 * Dagger module {@link InteractorModule}.
 * <p/>
 *
 * The execution of the job is managed by the {@code execute} method.
 */
public abstract class Interactor<T> {

  protected Scheduler subscribeScheduler;

  protected Scheduler observeScheduler;

  protected Subscription subscription;

  /**
   * Creates the asynchronous task.
   *
   * @param subscribeScheduler the observable input (dispatches from a different {@code Thread} if
   *                           asynchronous)
   * @param observeScheduler   the observable output (dispatches from the UI {@code Thread}.
   */
  public Interactor(Scheduler subscribeScheduler, Scheduler observeScheduler) {
    this.subscribeScheduler = subscribeScheduler;
    this.observeScheduler = observeScheduler;
  }

  /**
   * Thrown when buildObservable() composes the chain, so a missing scheduler shows up on first
   * execution rather than at construction.
   */
  private Observable.Transformer<T, T> buildTransformer() {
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
   * This method builds the specificities of a use case.
   *
   * @return the use case's Observable
   */
  protected abstract Observable<T> buildUseCaseObservable();

  /**
   * Builds the use case's Observable with the interactor's schedulers applied.
   *
   * @return the scheduled {@code Observable<T>}
   */
  public Observable<T> buildObservable() {
    // buildUseCaseObservable() runs again on every call, so each execution gets its own use-case
    // observable.
    return buildUseCaseObservable()
            // Build transformer
            .compose(buildTransformer());
  }

  /**
   * Unsubscribes from the current {@code Subscription}, if any, and clears it.
   */
  public void unsubscribe() {
    // The field is cleared even when it was already null, so calling this twice is harmless.
    if (subscription != null) {
      subscription.unsubscribe();
    }
    subscription = null;
  }

  /**
   * Cancel an interactor if not null. This can be called in user fragments inside onPause or
   * onDestroy.
   *
   * @param interactor to unsubscribe
   */
  public static void cancelInteractor(Interactor interactor) {
    // Accepts null so callers can cancel an interactor that was never created.
    if (interactor != null)
      interactor.unsubscribe();
  }

  /**
   * Executes the current {@code Observable<T>}.
   * <p/>
   * One can call {@code observeScheduler.createWorker().schedule} to make sure last I/O operation
   * is delivered on proper scheduler.
   *
   * @param onSuccess action after a successful I/O operation.
   * @param onFailure action after failure of an I/O operation.
   * @return the {@code Subscription} corresponding to resulting subscription.
   */
  public Subscription execute(Action1<T> onSuccess, Action1<Throwable> onFailure) {
    // Replaces the stored subscription, so unsubscribe() only reaches the most recent execution.
    // onSuccess runs for every emitted item.
    this.subscription = buildObservable().subscribe(onSuccess, onFailure);
    return subscription;
  }

  /**
   * Emitted values are discarded and only completion or an error reaches the caller. Neither
   * callback is null-checked, so both must be non-null when their event arrives.
   */
  public Subscription executeWithCompletion(final Action1<Throwable> onError, final Action0 onCompleted) {
    this.subscription = buildObservable().subscribe(new Subscriber<T>() {
      @Override
      public void onCompleted() {
        onCompleted.call();
      }

      @Override
      public void onError(Throwable e) {
        onError.call(e);
      }

      @Override
      public void onNext(T t) {

      }
    });
    return subscription;
  }
}
