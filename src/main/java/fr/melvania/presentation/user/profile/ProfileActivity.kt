/*
 * Shows the user's profile as tabbed pages in a view pager and connects that UI to the presenter.
 * Tab selections, menu clicks, dialog confirmations and activity results go into `inputs`. The
 * four `outputs` streams drive what the activity does next: hiding the tabs, moving the adapter to
 * a page, asking to disconnect, or opening the login screen. `bindDisposables` collects every
 * subscription, and `onDestroy` releases the profile component only when the activity is really
 * finishing.
 */
package fr.melvania.presentation.user.profile

import android.content.Intent
import android.view.Menu
import android.view.MenuItem

import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.torvelix.pratik.rx.relay
import com.torvelix.pratik.view.Views
import com.torvelix.pratik.view.bindView
import com.torvelix.swipr.SwiprActivity

import fr.melvania.App
import fr.melvania.R
import fr.melvania.presentation.common.helper.ActionBarHelper
import fr.melvania.presentation.common.helper.DialogsHelper
import fr.melvania.presentation.common.navigator.Navigator
import fr.melvania.presentation.common.view.selectionChanged
import fr.melvania.presentation.common.view.custom.CustomDialog
import fr.melvania.presentation.user.login.LoginActivity

import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

/**
 * Profile activity of the application
 */
class ProfileActivity : SwiprActivity<ProfilePresenter, In, Out>() {

    /**
     * RxSchedulers
     */
    lateinit var scheduler: Scheduler

    /**
     * Action Bar Helper
     */
    private lateinit var actionBarHelper: ActionBarHelper

    /**
     * View Pager Adapter
     */
    lateinit var pagerAdapter: ProfilesPagerAdapter

    /**
     * The tab layout.
     */
    private val tabLayout: TabLayout by bindView(R.id.profile_tabs)

    /**
     * The profile view pager.
     */
    private val viewPager: ViewPager by bindView(R.id.profile_view_pager)

    /**
     * Open the login activity.
     */
    private fun openLogin(isUserNotMigrated: Boolean) {
        // The login screen is opened as a new task. The Boolean from `migrationRequired` is
        // negated before it is stored: an emitted true stores false under `MIGRATION_EXTRA_KEY`.
        Navigator.NavigatorBuilder(this).apply {
            addScreen(LoginActivity::class.java)
            withBooleanExtra("MIGRATION_EXTRA_KEY", !isUserNotMigrated)
            withClearTaskMode(1)
        }
            .build()
            .navigate()
    }

    /**
     * Shows disconnection alert dialog
     */
    private fun showDisconnectDialog() {
        // The dialog only reports a confirmation to the presenter. The logout and navigation that
        // follow happen through `migrationRequired`.
        val alertDialog = DialogsHelper.createWarningConfirmDialog(Runnable {
            inputs.disconnectConfirms.onNext(Unit)
        })
        alertDialog.setMetrics("profile._.info.popup.disconnect")
        alertDialog.show(fragmentManager, CustomDialog::class.java.toString())
    }

    /**
     * Set Pages visibility
     */
    private fun setPagesEnabled(personalOnly: Boolean) {
        // When `personalOnly` is true, the tabs are hidden and the adapter is limited to the
        // personal page. This happens for B2B users, because the flag comes from `isB2B`.
        Views.setVisible(tabLayout, !personalOnly)
        pagerAdapter.setPersonalOnly(personalOnly)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is also forwarded so the presenter can pick up a phone country change.
        inputs.onActivityResult(requestCode, resultCode, data)
    }

    override fun bindDisposables(disposables: CompositeDisposable) {
        // Only the personal-only flag is moved onto `scheduler`. The other outputs run their
        // handlers on whatever thread emits them. A tab selection goes to the presenter and comes
        // back through `pageSelections` to `onPageSelected`.
        disposables.addAll(
            outputs.showOnlyPersonalProfile
                .observeOn(scheduler)
                .subscribe { setPagesEnabled(it) },
            outputs.disconnectRequests
                .subscribe { showDisconnectDialog() },
            outputs.pageSelections
                .subscribe { pagerAdapter.onPageSelected(it) },
            outputs.migrationRequired
                .subscribe { openLogin(it) },
            tabLayout.selectionChanged()
                .relay(inputs.tabSelections)
        )
    }

    /**
     * `scheduler` and `pagerAdapter` are lateinit, so this injection must have run before
     * `setUpListeners` or `bindDisposables` reads them.
     */
    override fun setUpViews() {
        (application as App).injector
            .getProfileComponent()
            .createViewComponent(ProfileViewComponent.Module())
            .inject(this)
    }

    override fun setUpListeners() {
        // `tabLayout` and `viewPager` are looked up by id, so the layout has to be set before
        // either one is first read.
        setContentView(R.layout.activity_profile)

        actionBarHelper =
            ActionBarHelper(this, { supportActionBar }, { finish() }).apply {
                showCloseButton()
                enableHomeUp()
            }

        setTitle(R.string.action_bar_myprofile)

        viewPager.adapter = pagerAdapter
        // The tabs take their titles and count from the adapter attached on the previous line, so
        // the adapter must be set first.
        tabLayout.setupWithViewPager(viewPager)
        pagerAdapter.notifyDataSetChanged()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(fr.melvania.R.menu.edit_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_edit) {
            // The edit item is forwarded to the presenter, which republishes it as a disconnect
            // request. The item still falls through to the checks below.
            inputs.editClicks.onNext(Unit)
        }

        // Returns true if either the action bar helper or the framework handled the item.
        return actionBarHelper.handleOptionsItem(item) || super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A configuration change destroys the activity without finishing it, so the profile
        // component survives. It is released only when the screen is really closing.
        if (isFinishing) {
            (application as App).injector.releaseProfileComponent()
        }
    }
}
