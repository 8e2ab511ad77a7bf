/*
 * Activity base for Dagger-injected presenters: AndroidInjection fills fields before
 * super.onCreate, then a SwiprView receives the presenter and forwards restore, save and lifecycle
 * calls to it. Subclasses supply initialize and addDisposable from SwiprView.Parent.
 */
package com.melvania.core.swipr2;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import dagger.android.AndroidInjection;

public abstract class SwiprActivity<P extends SwiprPresenter, VS extends ViewState> extends AppCompatActivity implements SwiprView.Parent<P> {
	
	private final SwiprView<P> view = new SwiprView<>(this);
	
	protected P presenter;
	
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		// dagger.android expects injection before super.onCreate; it gets the injector from the
		// Application, which must implement HasActivityInjector, as SwiprApp does.
		AndroidInjection.inject(this);
		super.onCreate(savedInstanceState);
		
		view.setPresenter(presenter);
		// restore throws a NullPointerException if injection left presenter null.
		view.restore(savedInstanceState, getIntent().getExtras(), getIntent());
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		view.destroy();
	}
	
	@NonNull
	@Override
	public String getSavedStateKey() {
		return "savedState_" + this.getClass().getName();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		view.pause();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		view.resume();
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		view.saveState(outState);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		view.start();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		view.stop();
	}
	
}
