/*
 * Presenter subclass adding no members; all behaviour comes from Presenter.
 */
package fr.melvania.presentation.common.presenter;

import fr.melvania.presentation.common.base.presenter.Presenter;

public class WebViewPresenter extends Presenter {
}
