package fr.melvania.presentation.common.vmvp;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Custom implementation of Presenter with parcellable extension.
 */
public abstract class Presenter<VM extends ViewModel, S extends Parcelable> {

    private CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * View model instance link to the view which managed by the presenter
     */
    @NonNull
    protected final VM viewModel;

    private Presenter() {
        this.viewModel = null;
    }

    /**
     * Constructor taking the view model of the view
     */
    public Presenter(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }


    /**
     * Push a new subscription which will be unsubscribe at presenter destruction
     *
     * @param subscription to push
     */
    protected final void addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
    }

    /**
     * Invoked by BaseActivity#onDestroy
     */
    final void destroy() {
        onDestroy();
        subscriptions.clear();
    }

    /**
     * Custom on Destroy for implementation
     */
    abstract protected void onDestroy();

    /**
     * Presenter factory which creates the presenter declared as first generic type of the view
     *
     * @param <P> Presenter object type
     */
    static class Factory<P extends Presenter> {

        /**
         * Create the presenter instance for the given view
         *
         * @param view on which the presenter is connected
         * @return a presenter for a given view
         */
        public P create(final Object view, ViewModel viewModel) {
            try {
                // Find the presenter constructor taking a view model
                final Constructor<?> constructorViewModel = findViewModelConstructor(view);

                // Build the presenter with the given view model
                return (P) constructorViewModel.newInstance(viewModel);
            } catch (ClassCastException e) {
                throw new RuntimeException("Did you forget to add a Presenter as a genericType " +
                        "in your View ?", e);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        Class<P> getPresenterClass(Object view) throws ClassCastException {
            return (Class<P>) (((ParameterizedType) view.getClass().getGenericSuperclass())
                    .getActualTypeArguments()[0]);
        }

        private Constructor<?> findViewModelConstructor(Object view) throws ClassCastException {
            Constructor<?> result = null;
            final Constructor<?>[] constructors = getPresenterClass(view).getConstructors();
            for (Constructor<?> constructor : constructors) {
                final Class<?> params[] = constructor.getParameterTypes();
                if (params.length == 1 && ViewModel.class.isAssignableFrom(params[0])) {
                    result = constructor;
                    break;
                }
            }
            if (result == null) {
                throw new RuntimeException("Did you forget to make your View extending the Base view class ?");
            }
            return result;
        }

    }
}
