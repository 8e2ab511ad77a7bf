/*
 * Builds presenters by reflection: fromAnnotatedClass reads the presenter class from a view
 * class's RequiresPresenter annotation, and create instantiates that class through its no-argument
 * constructor, so each call returns a new presenter.
 */
package fr.melvania.presentation.common.base.presenter.factory;

import fr.melvania.presentation.common.base.presenter.Presenter;

/**
 * Presenter factory which instantiate the presenter using
 * reflection.
 */
public class ReflectionPresenterFactory<P extends Presenter> implements PresenterFactory<P> {

    private Class<P> presenterClass;

    public ReflectionPresenterFactory(Class<P> presenterClass) {
        this.presenterClass = presenterClass;
    }

    @SuppressWarnings("unchecked")
    public static <P extends Presenter> ReflectionPresenterFactory<P> fromAnnotatedClass(Class<?> clazz) {
        // RequiresPresenter is @Inherited, so a subclass of an annotated view also finds its
        // parent's annotation here.
        RequiresPresenter annotation = clazz.getAnnotation(RequiresPresenter.class);
        if (annotation == null) {
            throw new IllegalStateException(
                "You must use the annotation RequiresPresenter to create a new Presenter");
        }
        return new ReflectionPresenterFactory<>((Class<P>) annotation.value());
    }

    @Override
    public P create() {
        try {
            // Any reflective failure is rethrown wrapped in a RuntimeException.
            return presenterClass.newInstance();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
