/*
 * Lifecycle helper for SwiprActivity and SwiprFragment: it holds the presenter given through
 * setPresenter, and restore then initializes the parent, hands it this view's CompositeDisposable
 * and delivers the intent and arguments or the saved state. saveState writes the presenter's
 * Parcelable under the parent's key; destroy clears the disposables and destroys the presenter.
 */
package com.melvania.core.swipr2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.disposables.CompositeDisposable;

public class SwiprView<P extends SwiprPresenter> {
	
	@NonNull private final CompositeDisposable disposables = new CompositeDisposable();
	@NonNull private final Parent<P> parent;
	
	@Nullable private P presenter;
	
	
	SwiprView(@NonNull Parent<P> parent) {
		this.parent = parent;
	}
	
	private void assertPresenter() {
		if (null == presenter) {
			throw new NullPointerException("Presenter should not be null");
		}
	}
	
	@Nullable
	private Parcelable findParcelable(@NonNull Bundle outState, @NonNull String key) {
		if (outState.containsKey(key)) {
			// Returns null when the key is missing or holds a null or non-Parcelable value.
			Object object = outState.get(key);
			if (object instanceof Parcelable) {
				return (Parcelable) object;
			}
		}
		return null;
	}
	
	void setPresenter(P presenter) {
		this.presenter = presenter;
	}
	
	void pause() {
		
	}
	
	void resume() {
		
	}
	
	void start() {
		
	}
	
	void stop() {
		
	}
	
	void restore(@Nullable Bundle savedInstanceState, @Nullable Bundle arguments,
		@Nullable Intent intent) {
		
		assertPresenter();
		// Each restore call runs initialize and addDisposable again, so a fragment whose view is
		// recreated calls them repeatedly.
		parent.initialize();
		parent.addDisposable(disposables);
		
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
	
	void saveState(Bundle outState) {
		assertPresenter();
		outState.putParcelable(parent.getSavedStateKey(), presenter.onSaveState());
	}
	
	void destroy() {
		// Disposables are cleared before the presenter check, so they are released even when it
		// throws.
		disposables.clear();
		assertPresenter();
		presenter.destroy();
	}
	
	interface Parent<P extends SwiprPresenter> {
		
		void initialize();
		
		void addDisposable(@NonNull CompositeDisposable disposables);
		
		@NonNull
		String getSavedStateKey();
	}
}
