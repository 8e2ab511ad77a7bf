/*
 * Lifecycle helper owned by an activity: it gets the presenter from the parent's component, gives
 * it the intent and arguments on a fresh start or its saved Parcelable on recreation, saves that
 * Parcelable under the parent's key, and on destroy clears disposables and destroys the presenter.
 * createPresenter must run before restore, saveState or destroy, which throw when no presenter is
 * set.
 */
package com.melvania.core.swipr;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.disposables.CompositeDisposable;

class BaseView<P extends Presenter> {
	
	@NonNull private final CompositeDisposable disposables = new CompositeDisposable();
	@NonNull private final Parent<P> parent;
	
	@Nullable private P presenter;
	
	
	BaseView(@NonNull Parent<P> parent) {
		this.parent = parent;
	}
	
	private void assertPresenter() {
		if (null == presenter) {
			throw new NullPointerException("Presenter should not be null");
		}
	}
	
	@Nullable
	private Parcelable findParcelable(@NonNull Bundle outState, @NonNull String key) {
		// Returns null when the key is absent or maps to a non-Parcelable value, including a null
		// stored by saveState.
		if (outState.containsKey(key)) {
			Object object = outState.get(key);
			if (object instanceof Parcelable) {
				return (Parcelable) object;
			}
		}
		return null;
	}
	
	P createPresenter() {
		parent.initialize();
		BaseComponent<P> component = parent.getComponent();
		// The parent receives this view's CompositeDisposable so it can add subscriptions that
		// destroy later clears.
		parent.addDisposable(disposables);
		presenter = component.getPresenter();
		
		return presenter;
	}
	
	void restore(@Nullable Bundle savedInstanceState, @Nullable Bundle arguments,
		@Nullable Intent intent) {
		
		assertPresenter();
		if (null == savedInstanceState) {
			if (null != intent) {
				presenter.onIntent(intent);
			}
			presenter.onArguments(arguments);
		}
		else {
			Parcelable savedState = findParcelable(savedInstanceState, parent.getSavedStateKey());
			if (null != savedState) {
				presenter.onRestoreState(savedState);
			}
		}
	}
	
	void pause() {
		
	}
	
	void saveState(Bundle outState) {
		assertPresenter();
		outState.putParcelable(parent.getSavedStateKey(), presenter.onSaveState());
	}
	
	void resume() {
		
	}
	
	void start() {
		
	}
	
	void stop() {
		
	}
	
	void destroy() {
		disposables.clear();
		assertPresenter();
		presenter.destroy();
	}
	
	interface Parent<P extends Presenter> {
		
		void initialize();
		
		BaseComponent<P> getComponent();
		
		void addDisposable(@NonNull CompositeDisposable disposables);
		
		@NonNull
		String getSavedStateKey();
	}
}
