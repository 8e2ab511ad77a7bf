/*
 * Drives the customer-service contact flow for a completed ride inside a bare Robolectric
 * activity. The coordinator comes from its Dagger component, with callbacks that send the reason
 * as an e-mail and record the end of the flow. The test opens the first screen and picks a reason
 * on each list by its row text, checking the toolbar title after each step. It expects the last
 * pick to start an ACTION_SENDTO intent whose subject is that reason's text. Back presses then
 * walk back until the Finish callback sets finished.
 */
package torvelix.features.customer_service_contact

import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.torvelix.pratik.context.sendEmail
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import com.torvelix.resources.R as Strings

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomerServiceFlowTest {

    /**
     * Field initialisers run in order, so the activity is already created, started and resumed
     * when container reads its content view.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val container = activity.findViewById<ViewGroup>(android.R.id.content)
    /**
     * Set only by the Finish callback and read by the last assertion.
     */
    private var finished = false

    /** Built as the past ride screen builds it; the mail callback hands the reason to an e-mail as the app does. */
    private val coordinator = DaggerCustomerServiceComponent.builder().module(
        CustomerServiceModule(
            container,
            RideType.Completed,
            CustomerServiceCoordinator.OpenMail { subject -> activity.sendEmail(subject, "rideId:42", arrayOf("help@app.example")) },
            CustomerServiceCoordinator.Finish { finished = true },
            Schedulers.trampoline()
        )
    ).build().getCoordinator()

    /**
     * Takes the first toolbar found under the container and turns its CharSequence title into a
     * String for comparison with resource strings. If no toolbar is found, the null view throws
     * here.
     */
    private fun title() = container.findViewById<Toolbar>(R.id.toolbar).title.toString()

    /**
     * Clicks the row whose screen_flow_title shows the given string resource, on the last list
     * under the container, then runs what the click posted.
     */
    private fun select(reason: Int) {
        val lists = mutableListOf<RecyclerView>()
        fun collect(group: ViewGroup) {
            // Recursion stops at a RecyclerView, so lists nested inside one are not collected. The
            // safe cast skips children that are not ViewGroups.
            for (i in 0 until group.childCount) (group.getChildAt(i) as? ViewGroup)?.let { if (it is RecyclerView) lists += it else collect(it) }
        }
        collect(container)
        // Takes the list found last in depth-first order. With no list at all, last() throws
        // NoSuchElementException.
        val list = lists.last()
        // Measuring with 0, an unspecified spec, and laying out at 1080x1920 gives the list a
        // size, so it binds and attaches rows that getChildAt can reach.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // first() throws when no attached row shows the reason text, which fails the test.
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.screen_flow_title).text == activity.getString(reason) }
        row.performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun reasonsLeadToAnEmailAboutTheLastOneAndBackLeavesTheFlow() {
        // Registers an activity that answers ACTION_SENDTO on mailto:, so a query for a mail app
        // can find one.
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "mail.app"; name = "Compose" } })
        coordinator.openNextScreen()
        ShadowLooper.idleMainLooper()
        assertEquals(activity.getString(Strings.string.customer_service_contact_from_rides_title), title())

        // The invoice reason leads to a second list, whose title is checked.
        select(Strings.string.customer_service_contact_from_completed_rides_invoice_description)
        assertEquals(activity.getString(Strings.string.customer_service_contact_from_completed_rides_invoice_title), title())

        select(Strings.string.customer_service_contact_from_completed_rides_invoice_waiting_fees_description)
        // The intent sendEmail started. It is null if nothing was started, and then the next line
        // fails.
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals(activity.getString(Strings.string.customer_service_contact_from_completed_rides_invoice_waiting_fees_description),
            mail.getStringExtra(Intent.EXTRA_SUBJECT))

        // The first back press, from the invoice list, is handled and returns to the rides list.
        // The second one, from the first screen, must run Finish.
        assertTrue(coordinator.handleBackPressed())
        ShadowLooper.idleMainLooper()
        assertEquals(activity.getString(Strings.string.customer_service_contact_from_rides_title), title())
        coordinator.handleBackPressed()
        ShadowLooper.idleMainLooper()
        assertTrue(finished)
    }
}
