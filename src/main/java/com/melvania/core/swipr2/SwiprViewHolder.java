package com.melvania.core.swipr2;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * Ties a presenter to the attach state of one View: on each attach it creates the presenter, binds
 * views and collects disposables, and on each detach clears them and destroys the presenter.
 * Because detach sets presenter to null, every attach needs createPresenter to assign a fresh one.
 */
public abstract class SwiprViewHolder<V extends View, P extends SwiprPresenter, VS extends ViewState> implements View.OnAttachStateChangeListener {
	
	private final V view;
	
	@Nullable private Function<P, List<Disposable>> disposablesProvider;
	
	protected P presenter;
	
	protected VS viewState;
	
	@NonNull private final CompositeDisposable disposables = new CompositeDisposable();
	
	
	public SwiprViewHolder(V view) {
		this.view = view;
		// Registering in the constructor means the first attach, including one caused by addTo,
		// triggers setup.
		view.addOnAttachStateChangeListener(this);
	}
	
	private void assertPresenter() {
		if (null == presenter) {
			throw new NullPointerException("Presenter should not be null");
		}
	}
	
	public SwiprViewHolder addTo(ViewGroup parent) {
		if (null != getView().getParent()) {
			// Only a warning; addView below still runs, and the framework rejects a child that
			// already has a parent.
			Log.w("SwiprViewHolder", "Should not add a view already attached !");
		}
		parent.addView(getView());
		return this;
	}
	
	public V getView() {
		return view;
	}
	
	public SwiprViewHolder removeFromParent() {
		ViewParent parent = getView().getParent();
		// Parents that are not ViewGroups are left alone, and the call just returns this.
		if (parent instanceof ViewGroup) {
			((ViewGroup) parent).removeView(getView());
		}
		return this;
	}
	
	public SwiprViewHolder<V, P, VS> setDisposablesProvider(@Nullable Function<P, List<Disposable>> disposablesProvider) {
		this.disposablesProvider = disposablesProvider;
		return this;
	}
	
	protected abstract void createPresenter();
	
	protected abstract void bindViews();
	
	protected abstract void bindDisposables(@NonNull CompositeDisposable disposables);
	
	@Override
	public void onViewAttachedToWindow(View view) {
		createPresenter();
		bindViews();
		
		bindDisposables(disposables);
		
		if (null != disposablesProvider) {
			try {
				// The provider runs after createPresenter so it receives the new presenter; its
				// exceptions are printed and skipped.
				List<Disposable> disposables = disposablesProvider.apply(presenter);
				if (null != disposables) {
					this.disposables.addAll(disposables.toArray(new Disposable[disposables.size()]));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	@Override
	public void onViewDetachedFromWindow(View view) {
		disposables.clear();
		// Throws if no presenter exists, after the disposables have already been cleared.
		assertPresenter();
		presenter.destroy();
		presenter = null;
	}
	
}
