package fr.melvania.presentation.common.base.presenter.factory;

import fr.melvania.presentation.common.base.presenter.Presenter;

import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Use this annotation to define the Presenter which will manage
 * the View which extends from
 * {@link fr.melvania.presentation.common.base.view.BaseActivity} or
 * {@link fr.melvania.presentation.common.base.view.BaseFragment}.
 */
@Inherited
@Retention(value = RetentionPolicy.RUNTIME)
public @interface RequiresPresenter {
    /**
     * Must be a concrete class with an accessible no-argument constructor, because
     * ReflectionPresenterFactory instantiates it reflectively.
     */
    Class<? extends Presenter> value();
}
