package com.melvania.core.swipr;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Base presenter that runs Interactors, tracks the ones in flight and owns a CompositeDisposable.
 * executeWithCallbacks cancels any earlier run of the same interactor, subscribes, and removes the
 * interactor from the list when it completes or errors; the other execute variants pass null for
 * the callbacks they omit. destroy, called by BaseView, runs the onDestroy hook, clears
 * disposables and cancels every tracked interactor. The hook methods receive the intent, arguments
 * and saved state from BaseView.restore.
 */
public abstract class Presenter<VS extends ViewState, S extends Parcelable> {
    @NonNull
    private final CompositeDisposable disposables = new CompositeDisposable();
    @NonNull
    protected final VS viewState;
    @NonNull
    private final List<Interactor> interactors = new ArrayList<>();

    public Presenter(@NonNull VS viewState) {
        this.viewState = viewState;
    }

    private void addInteractor(Interactor interactor) {
        // Duplicates are skipped, so remove only ever has one entry to drop.
        if (!interactors.contains(interactor)) {
            interactors.add(interactor);
        }
    }

	private void cancelInteractor(@NonNull Interactor interactor) {
		// cancel returns false when nothing was running, leaving the list untouched.
		if (interactor.cancel()) {
			removeInteractor(interactor);
		}
	}

	private void cancelAllInteractors() {
		for (Interactor interactor : interactors) {
			interactor.cancel();
		}
		// Cleared in one step after the loop, so no entry is removed while iterating.
		interactors.clear();
	}

    private void removeInteractor(Interactor interactor) {
        if (interactors.contains(interactor)) {
            interactors.remove(interactor);
        }
    }

    @SuppressWarnings("unused")
    protected void onIntent(@NonNull Intent intent) {

    }

    @SuppressWarnings("unused")
    protected void onArguments(@Nullable Bundle arguments) {

    }

    @SuppressWarnings("unused")
    protected void onRestoreState(@NonNull S state) {

    }

    protected final void addDisposable(Disposable disposable) {
        this.disposables.add(disposable);
    }

    protected final <T> void execute(@NonNull Interactor<T> interactor) {
		// With no error consumer, a failure only removes the interactor from the list.
		executeWithCallbacks(interactor, null, null, null);
	}

	protected final <T> void executeWithError(@NonNull Interactor<T> interactor, @NonNull Consumer<? super Throwable> onError,
			@NonNull Action onComplete) {
		executeWithCallbacks(interactor, null, onError, onComplete);
	}

	protected final <T> void executeWithSuccess(@NonNull Interactor<T> interactor, @NonNull Consumer<T> onNext,
                                          @NonNull Consumer<? super Throwable> onError) {
		executeWithCallbacks(interactor, onNext, onError, null);
    }

	@SuppressWarnings("unused")
	protected final <T> void executeWithCallbacks(@NonNull Interactor<T> interactor, @Nullable Consumer<T> onNext,
                                                  @Nullable Consumer<? super Throwable> onError,
                                                  @Nullable Action onComplete) {
        // Re-executing an interactor that is still running disposes its earlier subscription
        // first, so only the newest run delivers.
        cancelInteractor(interactor);

        Observable<T> observable = interactor.execute();
        observable.subscribe(new Observer<T>() {

            @Override
            public void onSubscribe(Disposable d) {
                // Stores the subscription in the interactor so cancel can dispose it later.
                interactor.setDisposable(d);
            }

            @Override
            public void onNext(T t) {
                if (onNext != null) {
					try {
						onNext.accept(t);
					} catch (Exception e) {
						// A failing onNext consumer disposes this run and is routed to this
						// observer's onError, which reports it and removes the interactor.
						interactor.cancel();
						onError(e);
					}
				}
            }

            @Override
            public void onError(Throwable t) {
                if (onError != null) {
                    try {
                        // An exception from the error consumer is printed and ignored; the
                        // interactor is still removed below.
                        onError.accept(t);
                    } catch (Exception e) {
                       e.printStackTrace();
                    }
                }
                removeInteractor(interactor);
            }

            @Override
            public void onComplete() {
                if (onComplete != null) {
                    try {
                        onComplete.run();
                        // If the action throws, the interactor is removed by onError instead,
                        // after the error consumer sees the exception.
                        removeInteractor(interactor);
                    } catch (Exception e) {
                        onError(e);
                    }
                }
                else {
                    removeInteractor(interactor);
                }
            }
        });
        // Registered once subscribe has returned; destroy cancels whatever is still registered.
        addInteractor(interactor);
    }

    @SuppressWarnings("unused")
    protected void onDestroy() {

    }

    final void destroy() {
        onDestroy();
        // clear disposes each held disposable while leaving the composite usable.
        disposables.clear();
        cancelAllInteractors();
    }

    @Nullable
    @SuppressWarnings("unused")
    protected S onSaveState() {
        // A null result is stored as is; BaseView.restore then finds no Parcelable and skips
        // onRestoreState.
        return null;
    }
}
