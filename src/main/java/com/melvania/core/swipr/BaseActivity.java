/*
 * Activity base that forwards lifecycle callbacks to a BaseView, which builds, restores, saves and
 * destroys the presenter. Subclasses supply initialize and getComponent from BaseView.Parent, and
 * addDisposable here keeps nothing.
 */
package com.melvania.core.swipr;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseActivity<P extends Presenter, VS extends ViewState> extends AppCompatActivity implements BaseView.Parent<P> {
	
	private final BaseView<P> view = new BaseView<>(this);
	protected VS viewState;
	
	protected P presenter;
	
	
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Runs after super.onCreate; createPresenter calls initialize and getComponent first, and
		// restore needs the presenter it returns.
		presenter = view.createPresenter();
		view.restore(savedInstanceState, getIntent().getExtras(), getIntent());
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		view.destroy();
	}
	
	@Override
	public void addDisposable(@NonNull CompositeDisposable disposables) {
	
	}
	
	@NonNull
	@Override
	public String getSavedStateKey() {
		// One key per concrete class, e.g. a.b.HomeActivity gives savedState_a.b.HomeActivity.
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
