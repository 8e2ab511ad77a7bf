// A stand-in for Instabug's bug reporting screen, with only the members the project's com.instabug code
// calls: it shows the extra fields of the report being written, with the next and send actions in its menu.
package com.instabug.bug.view;

import android.os.Bundle;
import android.view.Menu;

import androidx.fragment.app.FragmentActivity;

import com.instabug.bug.R;
import com.instabug.bug.view.extrafields.ExtraFieldsFragment;

public class BugReportingActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.InstabugSdkTheme);
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, ExtraFieldsFragment.newInstance(getString(R.string.instabug_str_bug_header)))
                    .commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.instabug_bug_reporting, menu);
        return true;
    }

    /** The extra fields screen sets its own actions into the menu, so the menu is built again. */
    public void onExtraFieldsShown() {
        invalidateOptionsMenu();
    }

    public void onExtraFieldsHidden() {
        invalidateOptionsMenu();
    }
}
