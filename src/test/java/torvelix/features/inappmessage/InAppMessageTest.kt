/*
 * Builds the in-app message feature from its Dagger component on a ConstraintLayout that is not
 * yet attached. Messages are fed through a BehaviorProcessor, and visibility states, router
 * actions and analytics keys are recorded in lists. showWheelMessage shows the coordinator,
 * attaches the container to the activity, enables it and pushes one wheel message, idling the main
 * looper after each stage. The tests then tap the container and check which route and events the
 * tap produced.
 */
package torvelix.features.inappmessage

import android.app.Application
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.torvelix.pratik.analytics.Analytics
import io.reactivex.processors.BehaviorProcessor
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import torvelix.features.inappmessage.InAppMessageCoordinator.Router.Action
import torvelix.features.inappmessage.domain.Message

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InAppMessageTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val container = ConstraintLayout(activity)
    /**
     * A BehaviorProcessor hands its latest list to each new subscriber, and onNext replaces what
     * the coordinator is showing.
     */
    private val messages = BehaviorProcessor.create<List<Message>>()
    private val routes = mutableListOf<Action>()
    private val states = mutableListOf<InAppMessageCoordinator.State>()
    private val tracked = mutableListOf<String>()

    /**
     * Runs main-looper tasks due within the next second, including those posted with a delay.
     */
    private fun idle() = shadowOf(activity.mainLooper).idleFor(Duration.ofSeconds(1))

    /** Shows the wheel message, built as the home screen builds it, on its in-app message container. */
    private fun showWheelMessage() {
        val coordinator = DaggerInAppMessageComponent.builder().setModule(
            InAppMessageModule(
                container, messages,
                InAppMessageCoordinator.VisibilityAnimation { states += it },
                InAppMessageCoordinator.Router { routes += it },
                object : Analytics {
                    override fun trackScreen(screen: Analytics.Screen, properties: Map<String, Any?>?) { tracked += screen.key }
                    override fun track(event: String, properties: Map<String, Any?>?) { tracked += event }
                    override fun identify(riderId: String) = Unit
                }
            )
        ).build().getCoordinator()
        // The order is show, attach, enable, and only then emit, so the message arrives on an
        // enabled coordinator whose container is on screen.
        coordinator.show()
        idle()
        activity.setContentView(container)
        coordinator.setEnabled(true)
        // The title here is the text asserted on the title view below.
        messages.onNext(listOf(Message.WheelOnNextRide("Wheel of fortune", "5% is waiting for your next ride")))
        idle()
    }

    @Test
    fun aTappedMessageRoutesToItsDestinationAndAnUnknownOneNowhere() {
        showWheelMessage()

        // The last state the VisibilityAnimation callback received.
        assertEquals(InAppMessageCoordinator.State.Visible, states.last())
        assertEquals("Wheel of fortune", container.findViewById<TextView>(R.id.in_app_message_level_two_title).text.toString())
        // The click goes to the container itself, not to a child view.
        container.performClick()
        idle()
        assertEquals(listOf(Action.NavigateToLoyaltyProgram), routes)
        assertEquals("loyalty_in_app_message_wheel_tap", tracked.last())

        // An Unknown message replaces the wheel one. Tapping it adds no route, so routes still
        // holds only the first action.
        messages.onNext(listOf(Message.Unknown("News", null, null, "marketing", "banner")))
        idle()
        container.performClick()
        idle()
        assertEquals(listOf(Action.NavigateToLoyaltyProgram), routes)
    }

    @Test
    fun aTapTracksTheTapButNoSecondView() {
        showWheelMessage()
        // Events tracked while showing are counted first, so only what the tap adds is compared.
        // Exactly one tap key means the tap tracked no further screen view.
        val seen = tracked.size

        container.performClick()
        idle()
        assertEquals(listOf("loyalty_in_app_message_wheel_tap"), tracked.drop(seen))
    }
}
