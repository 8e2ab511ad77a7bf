package fr.melvania.presentation.common.tracking

import android.app.Fragment
import com.torvelix.pratik.analytics.Analytics
import fr.melvania.presentation.home.ride.view.RideFragment
import fr.melvania.presentation.home.ride_end.view.RideEndFragment

/**
 * Allow tracking of {@link android.app.Fragment} screen.
 */
class FragmentScreenTracker(private val screenTracker: Analytics) {

    /**
     * Track {@link android.app.Fragment} displayed by a {@link android.app.Activity} by sending the corresponding screen to {@link Analytics}
     */
    fun trackFragmentScreen(fragment: Fragment) {
        // This matches the exact class, so subclasses of these fragments are not tracked.
        val screen = when (fragment.javaClass) {
            RideFragment::class.java -> InRide
            RideEndFragment::class.java -> Rating
            else -> null
        }
        // A fragment without a mapped screen sends nothing.
        screen?.let(screenTracker::trackScreen)
    }

    /**
     * The screen names are fixed here and private to this tracker.
     */
    private object InRide : Analytics.Screen("In Ride")

    private object Rating : Analytics.Screen("Rating")
}
