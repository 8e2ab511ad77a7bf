package com.melvania.core.swipr2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

/**
 * Base implementation of Interactor. Each execute() builds a fresh observable that subscribes on
 * one scheduler and notifies on the other.
 */
public abstract class SwiprInteractor<T> implements Interactor<T> {

    @NonNull private final Scheduler subscribeScheduler;
    @NonNull private final Scheduler observeScheduler;

    @Nullable private Disposable disposable;

    /**
     * Constructor of the SwiprInteractor.
     * @param subscribeScheduler observable's subscribe scheduler
     * @param observeScheduler the scheduler that the consumer is notified on
     */
    public SwiprInteractor(@NonNull Scheduler subscribeScheduler,
                           @NonNull Scheduler observeScheduler) {

        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
    }

    /**
     * Method which wraps the buildObservable() result inside schedulers.
     * @return an observable of T with schedulers mapping
     */
    @NonNull
    private ObservableTransformer<T, T> schedulersTransformer() {
        return new ObservableTransformer<T, T>() {
            @Override public ObservableSource<T> apply(@NonNull Observable<T> observable) {
                return observable.subscribeOn(subscribeScheduler)
                        .observeOn(observeScheduler);
            }
        };
    }

    /**
     * Dispose the subscription.
     * @return true if the execution is successfully canceled, otherwise no job was executed
     */
    @Override
    public boolean cancel() {
        // Returns true only when a live subscription was disposed. The reference is cleared in
        // both branches, so repeated calls return false.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
            return true;
        } else {
            disposable = null;
            return false;
        }
    }

    /**
     * Builds the observable which will be used when executing the current Observable.
     * @return an observable able to notify its listeners of T type inputs.
     */
    @Override
    @NonNull
    public Observable<T> execute() {
        // Nothing runs until the result is subscribed. The subscriber must pass its Disposable to
        // setDisposable, or cancel() has nothing to dispose.
        return buildObservable().compose(schedulersTransformer());
    }

    /**
     * Set the disposable.
     */
    @Override
    public void setDisposable(@NonNull Disposable disposable) {
        this.disposable = disposable;
    }

    /**
     * Builds a Observable using the T type.
     *
     * @return an observable that can be used as lazy argument when executing the SwiprInteractor.
     */
    protected abstract Observable<T> buildObservable();
}
