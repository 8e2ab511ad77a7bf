package com.melvania.core.swipr;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

/**
 * Base for a reusable unit of asynchronous work. Each execute() builds a fresh observable bound to
 * the two schedulers.
 */
public abstract class Interactor<T> {

    @NonNull private final Scheduler subscribeScheduler;
    @NonNull private final Scheduler observeScheduler;

    @Nullable private Disposable disposable;

    /**
     * Constructor of the Interactor.
     * @param subscribeScheduler observable's subscribe scheduler
     * @param observeScheduler the scheduler that the consumer is notified on
     */
    public Interactor(@NonNull Scheduler subscribeScheduler,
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
    public boolean cancel() {
        // Returns true only for a live subscription. The reference is cleared either way, so a
        // second call returns false.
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
    @NonNull
    public Observable<T> execute() {
        // Nothing runs until the returned observable is subscribed. Callers then pass the
        // resulting Disposable to setDisposable so cancel() can reach it.
        return buildObservable().compose(schedulersTransformer());
    }

    /**
     * Set the disposable.
     */
    public void setDisposable(@NonNull Disposable disposable) {
        this.disposable = disposable;
    }

    /**
     * Builds a Observable using the T type.
     *
     * @return an observable that can be used as lazy argument when executing the Interactor.
     */
    protected abstract Observable<T> buildObservable();
}
