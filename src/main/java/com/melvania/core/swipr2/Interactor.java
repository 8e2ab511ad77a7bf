package com.melvania.core.swipr2;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * Contract between a presenter and one unit of asynchronous work. execute() supplies the stream,
 * and setDisposable and cancel manage its subscription.
 */
public interface Interactor<T> {

    /**
     * Dispose the subscription.
     * @return true if the execution is successfully canceled, otherwise no job was executed
     */
    boolean cancel();

    /**
     * Builds the observable which will be used when executing the current Observable.
     * @return an observable able to notify its listeners of T type inputs.
     */
    @NonNull
    Observable<T> execute();

    /**
     * Set the disposable.
     */
    void setDisposable(Disposable disposable);
}
