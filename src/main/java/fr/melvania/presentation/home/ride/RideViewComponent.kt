/*
 * Injection component for the ride screen that injects its presenter and fragment. Its module
 * holds the activity-start callback and passes it, with the deep-link interactor, main scheduler
 * and app injector, into the in-app deep-link launcher it creates.
 */
package fr.melvania.presentation.home.ride

import android.app.Activity
import fr.melvania.AppInjector
import fr.melvania.domain.core.deeplink2.DeepLinkInteractor
import fr.melvania.presentation.deeplink.InAppDeepLinkLauncher
import fr.melvania.presentation.deeplink.InAppDeepLinkLauncherImpl
import fr.melvania.presentation.home.ride.view.RideFragment
import io.reactivex.Scheduler

interface RideViewComponent {
    @dagger.Module
    class Module(private val startActivity: (Class<out Activity>) -> Unit) {
        fun createDeepLinkLauncher(
            deepLinkInteractor: DeepLinkInteractor, mainScheduler: Scheduler,
            appInjector: AppInjector
        ): InAppDeepLinkLauncher {
            return InAppDeepLinkLauncherImpl(deepLinkInteractor, startActivity, mainScheduler, appInjector)
        }
    }

    fun injectPresenter(presenter: RidePresenter)
    fun injectFragment(fragment: RideFragment)
}
