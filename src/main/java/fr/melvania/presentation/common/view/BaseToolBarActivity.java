/*
 * Base activity that installs an optional toolbar as the support action bar lazily, on the first
 * request for the action bar. Title, home-button and up-navigation behavior are built on top of
 * it. getSupportActionBar is the entry point: when the framework has no action bar yet, it binds
 * the views, installs the toolbar if one was found, and asks again. Pressing home finishes the
 * activity instead of navigating up the hierarchy.
 */
package fr.melvania.presentation.common.view;

import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvania.core.swipr.BaseActivity;
import com.melvania.core.swipr.Presenter;
import com.melvania.core.swipr.ViewState;

public abstract class BaseToolBarActivity<P extends Presenter, VS extends ViewState>
        extends BaseActivity<P, VS> {

    // -----------------------------------
    // DATA
    // -----------------------------------
    private boolean toolbarInitialized = false;

    // -----------------------------------
    // BINDINGS
    // -----------------------------------
    @Nullable @BindView(2131297722) Toolbar toolbar;

    // -----------------------------------
    // CONSTRUCTOR
    // -----------------------------------
    public BaseToolBarActivity() {
        // Global AppCompat switch that lets vector drawables load from resources; it runs at
        // construction, before onCreate inflates any layout.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    // -----------------------------------
    // PUBLIC METHODS
    // -----------------------------------
    @Override
    public void setTitle(@StringRes int resId) {
        // Routes resource titles to the toolbar's action bar rather than to the window title.
        setToolbarTitle(getString(resId));
    }

    public void finishActivity() {
        finish();
    }

    // -----------------------------------
    // INDIRECTION PATTERN METHODS
    // -----------------------------------
    private void initToolbar() {
        // Binding is skipped when the toolbar field is already set or when binding was already
        // attempted.
        if (!toolbarInitialized && toolbar == null) {
            ButterKnife.bind(this);
        }
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        toolbarInitialized = true;
    }

    @Override
    @Nullable
    public ActionBar getSupportActionBar() {
        ActionBar actionBar = super.getSupportActionBar();
        // A null bar means the toolbar was not installed yet. After initToolbar the second lookup
        // returns it, or still null when the layout has no toolbar; in that case enableHomeButton
        // and setToolbarTitle do nothing.
        if (actionBar == null) {
            initToolbar();
            actionBar = super.getSupportActionBar();
        }
        return actionBar;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (!(item.getItemId() == android.R.id.home)) {
            return super.onOptionsItemSelected(item);
        }
        finishActivity();
        return true;
    }

    // -----------------------------------
    // PROTECTED METHODS
    // -----------------------------------
    protected void enableHomeButton() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    protected void setToolbarTitle(String title) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }
}
