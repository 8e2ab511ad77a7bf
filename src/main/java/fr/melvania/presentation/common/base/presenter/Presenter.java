package fr.melvania.presentation.common.base.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import fr.melvania.domain.common.interactor.Interactor;
import fr.melvania.presentation.common.behavior.Behavior;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import rx.Scheduler;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

/**
 * A Presenter in terms of the MVP Pattern
 *
 * @param <View> The type of view this Presenter will interact with.
 */
public class Presenter<View> {

    protected CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Null while detached, so check getView() before use.
     */
    @Nullable protected View view;
    private HashMap<String, Behavior> behaviors = new HashMap<>();
    /**
     * Copy-on-write lets a listener add listeners while destroy() iterates.
     */
    private CopyOnWriteArrayList<OnDestroyListener> destroyListeners = new CopyOnWriteArrayList<>();

    protected void addBehavior(@Nullable Behavior behavior) {
        // Behaviors with a null or empty tag are dropped. A repeated tag replaces the earlier
        // behavior.
        if (behavior != null && !TextUtils.isEmpty(behavior.getTag())) {
            behaviors.put(behavior.getTag(), behavior);
        }
    }

    /**
     * Adds a listener {@link OnDestroyListener} subscribed to the event {@link #destroy()}.
     * The call is done before calling the presenter's method {@link #onDestroy()}.
     *
     * @param listener the listener to be called when destroying the presenter
     * @see #destroy()
     */
    public void addOnDestroyListener(OnDestroyListener listener) {
        destroyListeners.add(listener);
    }

    protected void addSubscription(Subscription subscription) {
        this.subscriptions.add(subscription);
    }

    /**
     * Attaches the view to the presenter.
     * @see #detachView()
     */
    public void attachView(View view) {
        // The view is stored before the hook runs, so onViewAttached can already use getView().
        this.view = view;
        onViewAttached(view);
    }

    protected void clearSubscriptions() {
        this.subscriptions.clear();
    }

    /**
     * Calls the presenter's {@link #onCreate(Bundle)} method.
     *
     * @param savedInstanceState the state used to create the presenter
     * @see #onCreate(Bundle)
     */
    public void create(Bundle savedInstanceState) {
        onCreate(savedInstanceState);
    }

    /**
     * Calls the listeners {@link OnDestroyListener#onDestroy()} added using
     * {@link #addOnDestroyListener(OnDestroyListener)} and then
     * the presenter's {@link #onDestroy()} method.
     *
     * @see #addOnDestroyListener(OnDestroyListener)
     * @see #onDestroy()
     */
    public void destroy() {
        // Listeners run in insertion order, all before onDestroy.
        for (OnDestroyListener listener : destroyListeners) {
            listener.onDestroy();
        }

        onDestroy();
    }

    /**
     * Calls the interactor's {@link Interactor#unsubscribe()} method.
     *
     * @param interactor the interactor to be disposed
     */
    protected void disposeInteractor(Interactor interactor) {
        // Null is ignored, so subclasses can dispose interactors that were never set.
        if (null != interactor) {
            interactor.unsubscribe();
        }
    }

    /**
     * Calls the presenter's {@link #onViewDetached()}
     * and {@link #clearSubscriptions()} methods.
     *
     * @see #onViewDetached()
     * @see #clearSubscriptions()
     */
    public void detachView() {
        // The subclass hook runs while the view is still set, then clearSubscriptions, and only
        // then is the reference cleared.
        onViewDetached();
        clearSubscriptions();
        this.view = null;
    }

    protected Behavior getBehavior(final String tag) {
        // Returns null for a tag that was never added.
        return behaviors.get(tag);
    }

    protected Scheduler getIoScheduler() {
        return Schedulers.io();
    }

    protected Scheduler getMainScheduler() {
        return AndroidSchedulers.mainThread();
    }

    /**
     * Get RxJava2 main scheduler.
     */
    protected io.reactivex.Scheduler getMainSchedulerRx2() {
        return io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
    }

    /**
     * Returns the view in a nullable way.
     */
    @Nullable
    protected View getView() {
        return view;
    }

    /**
     * Will be called after calling the presenter's {@link #create(Bundle)} method.
     *
     * @param savedInstanceState the state used to create the presenter
     * @see #create(Bundle)
     */
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        Timber.d("[%s] on create", getClass().getCanonicalName());
    }

    /**
     * Will be called after calling the presenter's {@link #destroy()} method.
     */
    public void onDestroy() {
        Timber.d("[%s] on destroy", getClass().getCanonicalName());
    }

    /**
     * Will be called after calling the presenter's {@link #saveState(Bundle)} method.
     *
     * @param bundle the bundle to be filled with states
     * @see #saveState(Bundle)
     */
    public void onSaveInstanceState(Bundle bundle) {
        // A null bundle is logged as the text "null".
        Timber.d("[%s] on save with bundle : %s", getClass().getCanonicalName(), bundle == null ? "null" : bundle);
    }

    /**
     * Will be called after calling the presenter's {@link #attachView(Object)} method.
     *
     * @param view the view representing the presenter
     * @see #attachView(Object)
     */
    public void onViewAttached(View view) {
        Timber.d("[%s] on view attached", getClass().getCanonicalName());
    }

    /**
     * Will be called after calling the presenter's {@link #detachView()} method.
     *
     * @see #detachView()
     */
    public void onViewDetached() {
        Timber.d("[%s] on view detached", getClass().getCanonicalName());
    }

    /**
     * Calls the presenter's {@link #onSaveInstanceState(Bundle)} method.
     *
     * @param bundle bundle to be fill with presenter's states
     */
    public void saveState(Bundle bundle) {
        this.onSaveInstanceState(bundle);
    }

    /**
     * Listener called upon calling the presenter's {@link #destroy()} method
     * and before calling {@link #onDestroy()}.
     *
     * @see #destroy()
     * @see #onDestroy()
     * @see #addOnDestroyListener(OnDestroyListener)
     */
    public interface OnDestroyListener {
        /**
         * Called when the presenter is destroyed.
         */
        void onDestroy();
    }
}
