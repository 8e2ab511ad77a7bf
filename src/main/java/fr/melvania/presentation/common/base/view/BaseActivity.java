/*
 * Base activity that ties a presenter, created from the subclass's RequiresPresenter annotation,
 * to the Android lifecycle through a PresenterLifecycle. Creation restores saved presenter state,
 * then inflates the subclass layout and binds views. Resume attaches this activity as the view and
 * pause detaches it. Saved state goes under "presenter_state", and destroy tells the lifecycle
 * whether the activity is gone for good or only being recreated.
 */
package fr.melvania.presentation.common.base.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.melvania.R;
import fr.melvania.presentation.common.base.presenter.Presenter;
import fr.melvania.presentation.common.base.presenter.PresenterLifecycle;
import fr.melvania.presentation.common.base.presenter.factory.ReflectionPresenterFactory;
import fr.melvania.presentation.user.splash.SplashScreenActivity;

/**
 * Base activity linked to a presenter.
 * Subclasses override the {@link #getLayoutResId()} function in order to define
 * their layout, and use the @RequiresPresenter annotation to say which
 * presenter will be used for the activity.
 */
public abstract class BaseActivity<P extends Presenter> extends AppCompatActivity {

    /**
     * Optional binding: a layout without a view of this id leaves the field null, so toolbar setup
     * and enableHomeAsUp check it.
     */
    @BindView(R.id.toolbar)
    @Nullable
    Toolbar toolbar;

    /**
     * Runs when the activity object is constructed, so a subclass lacking RequiresPresenter fails
     * with IllegalStateException before onCreate.
     */
    private PresenterLifecycle<P> presenterLifecycle = new PresenterLifecycle<>(
        ReflectionPresenterFactory.fromAnnotatedClass(getClass()));

    //
    // Activity callbacks
    //

    {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true); // enable vector drawable support for older api versions
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!SplashScreenActivity.firstLaunch) {
            startActivity(new Intent(this, SplashScreenActivity.class));
            finish();
        }
        // Only on recreation; a first creation has no saved bundle to read.
        if (savedInstanceState != null) {
            presenterLifecycle.restoreState(savedInstanceState.getBundle("presenter_state"));
        }
        setContentView(getLayoutResId());
        ButterKnife.bind(this);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The flag is true only when the activity is not being recreated for a configuration
        // change.
        presenterLifecycle.destroyPresenter(!isChangingConfigurations());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        // The toolbar's up button arrives as android.R.id.home and goes to navigateBack, which
        // subclasses can override.
        case android.R.id.home:
            navigateBack();
            return true; // consume
        default:
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenterLifecycle.detachView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenterLifecycle.attachView(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the same key that onCreate reads back.
        outState.putBundle("presenter_state", presenterLifecycle.saveState());
    }

    //
    // Toolbar methods
    //

    protected void enableHomeAsUp() {
        // Both the bound toolbar and the action bar set from it must exist; otherwise the call
        // does nothing.
        if (toolbar != null && getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    /**
     * @return The attached presenter instance
     */
    public P getPresenter() {
        return presenterLifecycle.getPresenter();
    }

    protected void setToolbarTitle(String title) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }

    /**
     * @return the layout resource id which contains the desired view layout
     */
    @LayoutRes
    protected abstract int getLayoutResId();

    @Override
    public void setTitle(@StringRes int resId) {
        // String-resource titles are routed to the action bar title rather than the default
        // activity title handling.
        setToolbarTitle(getString(resId));
    }

    //
    // protected methods
    //

    protected void navigateBack() {
        finish();
    }
}
