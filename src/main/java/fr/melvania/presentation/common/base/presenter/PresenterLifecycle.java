package fr.melvania.presentation.common.base.presenter;

import android.os.Bundle;

import androidx.annotation.Nullable;

import fr.melvania.presentation.common.base.presenter.factory.PresenterFactory;
import fr.melvania.presentation.common.base.presenter.factory.PresenterStorage;

/**
 * This class handle the presenter's lifecycle for a presenter.
 *
 * @param <P> the presenter type
 * @see Presenter
 */
public final class PresenterLifecycle<P extends Presenter> {

    @Nullable private P presenter;
    @Nullable private PresenterFactory<P> factory;
    @Nullable private Bundle savedState;
    private boolean attached;

    /**
     * Constructs a lifecycle handler for the presenter's factory.
     *
     * @param factory the presenter's factory to handle
     */
    public PresenterLifecycle(@Nullable PresenterFactory<P> factory) {
        this.factory = factory;
    }

    /**
     * Get the presenter, restoring it from the storage or creating it if needed.
     *
     * @return the presenter, or null if there is no factory
     */
    public P getPresenter() {
        // With no factory, nothing is created and this returns null.
        if (null != this.factory) {
            // A presenter kept in PresenterStorage is found again by its saved id before a new one
            // is made.
            if (null == presenter && null != savedState) {
                presenter = PresenterStorage.INSTANCE.getPresenter(savedState.getString("presenter_id"));
            }
            if (null == presenter) {
                presenter = factory.create();
                PresenterStorage.INSTANCE.add(presenter);
                // Only a newly created presenter gets create(). A restored one is not created a
                // second time.
                presenter.create(null == savedState ? null : savedState.getBundle("presenter"));
            }
            // The saved state is used once. Later calls return the presenter already held.
            savedState = null;
        }
        return this.presenter;
    }

    /**
     * Destroy the Presenter.
     *
     * @param finishing true if the presenter should be destroyed, otherwise false.
     */
    public void destroyPresenter(boolean finishing) {
        // When not finishing, the presenter is not destroyed and stays in PresenterStorage.
        if (this.presenter != null && finishing) {
            this.presenter.destroy();
            this.presenter = null;
        }
    }

    /**
     * Detach the view from the Presenter.
     */
    public void detachView() {
        if (this.presenter != null && this.attached) {
            this.presenter.detachView();
            this.attached = false;
        }
    }

    /**
     * Restore specific Presenter states.
     *
     * @param data data to restore states
     */
    public void restoreState(Bundle data) {
        // Round-trips through a Parcel so savedState is read back as its own Bundle.
        savedState = ParcelHelper.fromBytes(ParcelHelper.toBytes(data));
    }

    /**
     * Attach the presenter to the view.
     * @param view the view attached to the Presenter
     */
    public void attachView(Object view) {
        getPresenter();
        // The attached flag stops a second attachView from reaching the presenter.
        if (this.presenter != null && !this.attached) {
            this.presenter.attachView(view);
            this.attached = true;
        }
    }

    /**
     * Save presenter states.
     * @return A bundle containing all presenter states
     */
    public Bundle saveState() {
        Bundle savedState = new Bundle();

        // Makes sure a presenter exists, so its state and id are saved even before attachView.
        getPresenter();

        if (presenter != null) {
            Bundle presenterState = new Bundle();
            presenter.saveState(presenterState);
            savedState.putBundle("presenter", presenterState);
            savedState.putString("presenter_id", PresenterStorage.INSTANCE.getId(presenter));
        }
        return savedState;
    }
}
