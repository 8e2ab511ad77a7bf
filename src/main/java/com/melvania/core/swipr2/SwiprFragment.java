/*
 * Framework Fragment base that binds its presenter to a SwiprView once the fragment's view exists
 * and destroys it in onDestroy, forwarding save and lifecycle calls in between.
 */
package com.melvania.core.swipr2;

import android.app.Fragment;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

public abstract class SwiprFragment<P extends SwiprPresenter, VS extends ViewState> extends Fragment implements SwiprView.Parent<P> {
	
	protected P presenter;
	protected VS viewState;
	
	@NonNull private final SwiprView<P> view = new SwiprView<>(this);
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		view.destroy();
	}
	
	@NonNull
	@Override
	public String getSavedStateKey() {
		return "savedState_" + this.getClass().getName();
	}
	
	@Override
	public void onPause() {
		super.onPause();
		view.pause();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		view.resume();
	}
	
	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		view.saveState(outState);
	}
	
	@Override
	public void onStart() {
		super.onStart();
		view.start();
	}
	
	@Override
	public void onStop() {
		super.onStop();
		view.stop();
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The view parameter shadows the field, hence this.view; restore throws if presenter was
		// not set beforehand.
		this.view.setPresenter(presenter);
		// Runs on every view creation; arguments come from the fragment and the intent from its
		// host activity.
		this.view.restore(savedInstanceState, getArguments(), getActivity().getIntent());
	}

}
