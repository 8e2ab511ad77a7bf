/*
 * Sets the protected presenter and viewState fields directly through package access; onCreate
 * reassigns presenter from createPresenter, replacing any value injected before it.
 */
package com.melvania.core.swipr;

public final class BaseActivity_MembersInjector {

	public static <P extends Presenter, VS extends ViewState> void injectPresenter(BaseActivity<P, VS> instance, P presenter) {
		instance.presenter = presenter;
	}

	public static <P extends Presenter, VS extends ViewState> void injectViewState(BaseActivity<P, VS> instance, VS viewState) {
		instance.viewState = viewState;
	}
}
