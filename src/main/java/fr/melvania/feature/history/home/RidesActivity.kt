/*
 * Connects the rides history screen to its presenter. Streams from the presenter drive which pager
 * adapter is shown, the selected tab, the title and the expensing menu item. Tab selections and
 * menu clicks go back to the presenter through its inputs. Injection happens in setUpViews, and
 * the Dagger component is released once the activity finishes. The expensingVisible field and
 * currentAdapter are state shared between the subscriptions and the menu and reload callbacks.
 */
package fr.melvania.feature.history.home

import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.torvelix.pratik.view.bindView
import com.torvelix.pratik.view.setVisible
import com.torvelix.swipr.SwiprActivity
import com.torvelix.swipr.adapter.SwiprViewHolderPagerAdapter
import fr.melvania.App
import fr.melvania.R
import fr.melvania.feature.expense.home.ExpensingHomeActivity
import fr.melvania.feature.history.home.common.adapter.BookingsOnlyPagerAdapter
import fr.melvania.feature.history.home.common.adapter.RidesPagerAdapter
import fr.melvania.feature.history.home.common.adapter.item.ItemViewHolder
import fr.melvania.feature.history.home.common.presentation.ContentType
import fr.melvania.feature.history.home.common.presentation.In
import fr.melvania.feature.history.home.common.presentation.Out
import fr.melvania.feature.history.home.common.presentation.RidesPresenter
import fr.melvania.feature.history.home.common.presentation.Title
import fr.melvania.presentation.common.helper.ActionBarHelper
import fr.melvania.presentation.common.navigator.Navigator
import fr.melvania.presentation.common.view.setOnTabSelectedListener
import fr.melvania.presentation.user.UserCoordinator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import javax.inject.Provider

/**
 * Activity representing [RidesPresenter]
 */
class RidesActivity : SwiprActivity<RidesPresenter, In, Out>() {

    companion object {
        /**
         * Menu resource inflated by onCreateOptionsMenu; the expensing item inside it is looked up
         * through EXPENSING_MENU_ID.
         */
        private const val ACTIVITY_MENU = 2131558408

        private const val EXPENSING_MENU_ID = R.id.action_expensing
    }

    private val tabLayout: TabLayout by bindView(R.id.tab_layout)

    private val viewPager: ViewPager by bindView(R.id.view_pager)

    private lateinit var actionBarHelper: ActionBarHelper

    /**
     * Adapter currently attached to viewPager. It is replaced on each bookingsVisible emission and
     * stays null until the first one, so updateContent reloads nothing before then.
     */
    private var currentAdapter: SwiprViewHolderPagerAdapter<out ItemViewHolder<*, *, *, *, *>>? = null

    /**
     * Cached visibility of the expensing menu item, written by the expensingVisible stream and
     * read each time the menu is rebuilt.
     */
    private var expensingVisible: Boolean = false

    /**
     * Injected as providers so that switchAdapter obtains the adapter only when it switches.
     */
    @Inject
    lateinit var ridesPagerAdapterProvider: Provider<RidesPagerAdapter>

    @Inject
    lateinit var bookingsOnlyPagerAdapterProvider: Provider<BookingsOnlyPagerAdapter>

    @Inject
    lateinit var userCoordinator: UserCoordinator

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter.onActivityResult(requestCode, resultCode)
    }

    override fun onBackPressed() {
        // When this activity is alone in its task, back opens the home screen through
        // UserCoordinator instead of closing the task.
        if (isTaskRoot) {
            userCoordinator.showHome(this, true)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(ACTIVITY_MENU, menu)
        // Uses the cached flag because the menu is rebuilt through invalidateOptionsMenu whenever
        // the presenter changes it.
        menu.findItem(EXPENSING_MENU_ID).isVisible = expensingVisible
        return true
    }

    override fun onDestroy() {
        super.onDestroy()

        // Releases the component only when the activity is really finishing, so a recreation for a
        // configuration change keeps it.
        if (isFinishing) {
            (application as App).injector.releaseRidesHistoryComponent()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        EXPENSING_MENU_ID -> {
            // Asks the presenter to refresh first. The click is still passed to the helper and the
            // base class, so it is not consumed here.
            inputs.refresh()
            actionBarHelper.handleOptionsItem(item) || super.onOptionsItemSelected(item)
        }
        else -> actionBarHelper.handleOptionsItem(item) || super.onOptionsItemSelected(item)
    }

    override fun bindDisposables(disposables: CompositeDisposable) {
        // The expensing component is obtained from the injector before ExpensingHomeActivity is
        // opened through a one-screen navigator.
        outputs.navToExpensing.subscribe {
            (application as App).injector.getExpensingComponent()

            val navigatorBuilder = Navigator.NavigatorBuilder(this)
            navigatorBuilder.addScreen(ExpensingHomeActivity::class.java)
            navigatorBuilder.build().navigate()
        }.addTo(disposables)

        outputs.contentType
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // PastRides selects tab 0 and every other content type selects tab 1. The same
                    // index is sent back as pageIndex, so the presenter's page matches the tab.
                    when (it) {
                        ContentType.PastRides -> {
                            tabLayout.getTabAt(0)?.select()
                            inputs.pageIndex.onNext(0)
                        }

                        else -> {
                            tabLayout.getTabAt(1)?.select()
                            inputs.pageIndex.onNext(1)
                        }
                    }
                }
                .addTo(disposables)

        outputs.bookingsVisible
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // True swaps in the bookings-only adapter and hides the tabs; false restores
                    // the rides adapter with tabs.
                    switchAdapter(it)
                }
                .addTo(disposables)

        outputs.title
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Only RIDES and BOOKINGS change the title; any other value leaves the current
                    // title unchanged.
                    when (it) {
                        Title.RIDES -> setTitle(2131821424)
                        Title.BOOKINGS -> setTitle(2131820645)
                        else -> { /* do nothing */
                        }
                    }
                }
                .addTo(disposables)

        outputs.contentTypeSelection
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    updateContent(it)
                }
                .addTo(disposables)

        outputs.expensingVisible
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    expensingVisible = it
                    // Makes the system call onCreateOptionsMenu again so the new flag takes
                    // effect.
                    invalidateOptionsMenu()
                }
                .addTo(disposables)

    }

    /**
     * Injects the fields above; the presenter streams and providers are used only after this.
     */
    override fun setUpViews() {
        (application as App).injector
                .getRidesHistoryComponent()
                .inject(this)
    }

    override fun setUpListeners() {
        // Sets the layout that holds tab_layout and view_pager, which the bound view properties
        // read.
        setContentView(2131492923)

        // Supplies the action bar lazily and finishes the activity when the helper asks to close.
        actionBarHelper = ActionBarHelper(this, { supportActionBar }, { finish() })
        actionBarHelper.enableHomeUp()

        setTitle(2131821424)

        // Forwards the index of a tab the user selects to the presenter as the page index.
        tabLayout.setOnTabSelectedListener {
            inputs.pageIndex.onNext(it)
        }
    }

    private fun switchAdapter(bookingsOnly: Boolean) {
        // Hides the tab bar in bookings-only mode, since that adapter is shown without tabs.
        tabLayout.setVisible(!bookingsOnly)

        val newAdapter = if (bookingsOnly) {
            bookingsOnlyPagerAdapterProvider.get()
        } else {
            ridesPagerAdapterProvider.get()
        }

        currentAdapter = newAdapter
        viewPager.adapter = currentAdapter
        // Runs after the adapter is assigned so the tabs are rebuilt from the new adapter's pages.
        tabLayout.setupWithViewPager(viewPager)
        currentAdapter?.notifyDataSetChanged()
    }

    private fun updateContent(type: ContentType) {
        when (type) {
            // Past rides exist only in the rides adapter; with the bookings-only adapter, a
            // PastRides selection reloads nothing.
            ContentType.PastRides -> (currentAdapter as? RidesPagerAdapter)?.getPastViewHolder()?.reload()
            // Upcoming content is the upcoming page in the rides adapter but the first page in the
            // bookings-only adapter.
            ContentType.UpComingRides -> {
                when (currentAdapter) {
                    is RidesPagerAdapter -> (currentAdapter as RidesPagerAdapter).getUpcomingViewHolder()?.reload()
                    is BookingsOnlyPagerAdapter -> (currentAdapter as BookingsOnlyPagerAdapter).getFirstViewHolder()?.reload()
                }
            }
        }
    }
}
