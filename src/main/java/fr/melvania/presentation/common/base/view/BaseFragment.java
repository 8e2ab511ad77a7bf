/*
 * Base fragment that mirrors the activity base class: a PresenterLifecycle built from the
 * RequiresPresenter annotation restores presenter state in onCreate. It attaches this fragment as
 * the view on resume, detaches it on pause and saves state under "presenter_state". Views are
 * inflated from the subclass layout and bound in onCreateView, and the binding is kept so
 * onDestroyView can release it.
 */
package fr.melvania.presentation.common.base.view;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import fr.melvania.App;
import fr.melvania.presentation.common.base.presenter.Presenter;
import fr.melvania.presentation.common.base.presenter.PresenterLifecycle;
import fr.melvania.presentation.common.base.presenter.factory.ReflectionPresenterFactory;

/**
 * Base fragment linked to a presenter.
 * Subclasses override the {@link #getLayoutResId()} function in order to define
 * their layout, and use the @RequiresPresenter annotation to say which
 * presenter will be used for the fragment.
 */
public abstract class BaseFragment<P extends Presenter> extends Fragment {

    /**
     * Created with the fragment instance; a missing annotation throws IllegalStateException at
     * construction.
     */
    private PresenterLifecycle<P> presenterLifecycle = new PresenterLifecycle<>(
        ReflectionPresenterFactory.fromAnnotatedClass(getClass()));

    private Unbinder unbinder;

    //
    // Getters
    //

    public P getPresenter() {
        return presenterLifecycle.getPresenter();
    }

    //
    // Fragment lifecycle
    //

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            presenterLifecycle.restoreState(savedInstanceState.getBundle("presenter_state"));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutResId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fragment follows its host activity here: the flag is false while that activity is
        // being recreated for a configuration change.
        presenterLifecycle.destroyPresenter(!getActivity().isChangingConfigurations());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the binding stored in onCreateView; releases the view references bound
        // there.
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenterLifecycle.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Dependency injection for this fragment runs on every resume, after the view has been
        // attached to the presenter.
        presenterLifecycle.attachView(this);
        /*Inject our dependencies*/
        ((App) getActivity().getApplication()).getAppComponent().fragmentComponent().inject(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle("presenter_state", presenterLifecycle.saveState());
    }

    //
    // Abstract methods
    //

    /**
     * @return the layout resource id which contains the desired view layout
     */
    @LayoutRes
    protected abstract int getLayoutResId();
}
