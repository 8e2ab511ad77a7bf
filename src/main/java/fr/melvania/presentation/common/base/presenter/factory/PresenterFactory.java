package fr.melvania.presentation.common.base.presenter.factory;

import fr.melvania.presentation.common.base.presenter.Presenter;

/**
 * Creates presenter instances.
 * {@link ReflectionPresenterFactory} creates them from the
 * {@link RequiresPresenter} annotation of an activity/fragment.
 */
public interface PresenterFactory<P extends Presenter> {
    /**
     * ReflectionPresenterFactory returns a new instance on every call.
     */
    P create();
}
