package com.melvania.core.swipr2;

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
 * Concrete presenter for the swipr2 classes: it runs Interactors, keeps the ones in flight in a
 * list and owns a CompositeDisposable. execute cancels any earlier run of the same interactor,
 * subscribes, and drops it from the list on completion or error; destroy runs onDestroy, clears
 * disposables and cancels all remaining interactors.
 */
public class SwiprPresenter<VS extends ViewState, S extends Parcelable> {
	
	@NonNull protected final VS viewState;
	
	@NonNull private final List<Interactor> interactors = new ArrayList<>();
	
	@NonNull private final CompositeDisposable disposables = new CompositeDisposable();
	
	private SwiprPresenter() {
		// Only reachable from inside this class; it leaves viewState null.
		viewState = null;
	}
	
	public SwiprPresenter(@NonNull VS viewState) {
		this.viewState = viewState;
	}
	
	private void addInteractor(Interactor interactor) {
		if (!interactors.contains(interactor)) {
			interactors.add(interactor);
		}
	}
	
	private void cancelInteractor(@NonNull Interactor interactor) {
		// A false result means nothing was running and the list is left as is.
		if (interactor.cancel()) {
			removeInteractor(interactor);
		}
	}
	
	private void cancelAllInteractors() {
		for (Interactor interactor : interactors) {
			interactor.cancel();
		}
		// Cleared after the loop so no entry is removed during iteration.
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
	
	protected final void addDisposables(Disposable ... disposables) {
		// addAll takes the varargs array, so a call with no arguments adds nothing.
		this.disposables.addAll(disposables);
	}
	
	protected final <T> void executeWithSuccess(@NonNull Interactor<T> interactor, @NonNull Consumer<T> onNext,
		@NonNull Consumer<? super Throwable> onError) {
		execute(interactor, onNext, onError, null);
	}
	
	@SuppressWarnings("unused")
	protected final <T> void execute(@NonNull Interactor<T> interactor, @Nullable Consumer<T> onNext,
		@Nullable Consumer<? super Throwable> onError, @Nullable Action onComplete) {
		// A still-running earlier subscription of this interactor is disposed first, so only the
		// new run delivers values.
		cancelInteractor(interactor);
		
		Observable<T> observable = interactor.execute();
		observable.subscribe(new Observer<T>() {
			
			@Override
			public void onSubscribe(Disposable d) {
				interactor.setDisposable(d);
			}
			
			@Override
			public void onNext(T t) {
				if (onNext != null) {
					try {
						onNext.accept(t);
					} catch (Exception e) {
						// A failing onNext consumer cancels the run and is routed to onError,
						// which reports it and drops the interactor.
						interactor.cancel();
						onError(e);
					}
				}
			}
			
			@Override
			public void onError(Throwable t) {
				if (onError != null) {
					try {
						// Exceptions from the error consumer are only printed; removal below still
						// happens.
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
						// If the action throws, onError handles removal after passing the
						// exception to the error consumer.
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
		// Registered after subscribing; destroy cancels whatever is still registered.
		addInteractor(interactor);
	}
	
	@SuppressWarnings("unused")
	protected void onDestroy() {
	
	}
	
	final void destroy() {
		onDestroy();
		disposables.clear();
		cancelAllInteractors();
	}
	
	@Nullable
	@SuppressWarnings("unused")
	protected S onSaveState() {
		// saveState stores this null, and restore then finds no Parcelable and skips
		// onRestoreState.
		return null;
	}
}
