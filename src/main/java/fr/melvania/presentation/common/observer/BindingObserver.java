package fr.melvania.presentation.common.observer;

import rx.Observer;
import rx.Subscriber;

import timber.log.Timber;

/**
 * Simple {@link Observer} that is complying with the contract needed to establish a data binding
 *
 * @param <T> responses object type
 */
public abstract class BindingObserver<T> extends Subscriber<T> implements Observer<T> {

    /**
     * Errors are only logged and never rethrown; subclasses need only implement onNext.
     */
    @Override
    public void onError(final Throwable e) {
        Timber.e(e, "Binding observer should never receive on error message");
    }

    @Override
    public void onCompleted() {

    }
}
