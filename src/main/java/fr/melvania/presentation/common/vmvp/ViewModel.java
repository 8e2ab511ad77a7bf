package fr.melvania.presentation.common.vmvp;

import java.lang.reflect.ParameterizedType;

/**
 * Screen state shared by a view and its presenter: the presenter writes it, the view observes it.
 */
public abstract class ViewModel {

    /**
     * View model factory which creates the view model declared as second generic type of the view
     *
     * @param <VM> View model object type
     */
    static class Factory<VM extends ViewModel> {

        /**
         * Create the view model instance for the given view, with its no-argument constructor
         *
         * @param view which declares the view model type
         * @return a new view model for the given view
         */
        public VM create(final Object view) {
            try {
                return getViewModelClass(view).newInstance();
            } catch (ClassCastException e) {
                throw new RuntimeException("Did you forget to add a ViewModel as a genericType " +
                        "in your View ?", e);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        Class<VM> getViewModelClass(Object view) throws ClassCastException {
            return (Class<VM>) (((ParameterizedType) view.getClass().getGenericSuperclass())
                    .getActualTypeArguments()[1]);
        }
    }
}
