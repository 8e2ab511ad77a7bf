/*
 * Supplies the presenter that BaseView.createPresenter reads after calling initialize.
 */
package com.melvania.core.swipr;

public interface BaseComponent<P extends Presenter> {
	
	P getPresenter();
	
}
