/*
 * Assigns a SwiprFragment's presenter and viewState fields directly, which package access permits;
 * presenter must be set before onViewCreated.
 */
package com.melvania.core.swipr2;

public final class SwiprFragment_MembersInjector {
	
	public static <P extends SwiprPresenter, VS extends ViewState> void injectPresenter(SwiprFragment<P, VS> instance, P presenter) {
		instance.presenter = presenter;
	}
	
	public static <P extends SwiprPresenter, VS extends ViewState> void injectViewState(SwiprFragment<P, VS> instance, VS viewState) {
		instance.viewState = viewState;
	}
}
