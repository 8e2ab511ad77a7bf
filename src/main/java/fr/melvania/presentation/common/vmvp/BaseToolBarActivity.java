/*
 * Installs a toolbar from the layout as the support action bar, lazily, on the first
 * getSupportActionBar call that finds none. The home button closes the activity through
 * navigateBack, which subclasses can override. setTitle with a string resource sets the action bar
 * title.
 */
package fr.melvania.presentation.common.vmvp;

import android.os.Parcelable;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.melvania.R;

/**
 * Base class for activities with a toolbar.
 * Sets up the bound Toolbar as ActionBar.
 *
 * @param <P> class of the presenter
 */
public class BaseToolBarActivity<P extends Presenter<VM, ? extends Parcelable>, VM extends ViewModel> extends BaseActivity<P, VM> {
    @Nullable @BindView(R.id.toolbar) Toolbar toolbar;
    private boolean toolbarInitialized = false;

    /**
     * ButterKnife binding runs at most once, and only while the toolbar field is still null. The
     * flag is set even when no toolbar is found, so later calls skip binding.
     */
    private void initToolbar() {
        if (!toolbarInitialized && toolbar == null) {
            ButterKnife.bind(this);
        }
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        toolbarInitialized = true;
    }

    @Override
    public @Nullable ActionBar getSupportActionBar() {
        ActionBar actionBar = super.getSupportActionBar();

        // When the layout has no toolbar this still returns null, which is why the helpers below
        // check for null before use.
        if (actionBar == null) {
            initToolbar();
            actionBar = super.getSupportActionBar();
        }

        return actionBar;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                navigateBack();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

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

    protected void navigateBack() {
        finish();
    }

    @Override public void setTitle(@StringRes int titleId) {
        setToolbarTitle(getString(titleId));
    }
}
