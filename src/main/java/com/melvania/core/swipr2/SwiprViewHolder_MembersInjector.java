package com.melvania.core.swipr2;

import android.view.View;

/**
 * Assigns a SwiprViewHolder's presenter and viewState fields directly through package access; an
 * injected presenter is cleared on detach, so createPresenter must set it again.
 */
public final class SwiprViewHolder_MembersInjector {
	
	public static <V extends View, P extends SwiprPresenter, VS extends ViewState> void injectPresenter(SwiprViewHolder<V, P, VS> instance, P presenter) {
		instance.presenter = presenter;
	}
	
	public static <V extends View, P extends SwiprPresenter, VS extends ViewState> void injectViewState(SwiprViewHolder<V, P, VS> instance, VS viewState) {
		instance.viewState = viewState;
	}
	
}
