/*
 * Shows a loading screen while its presenter resolves an incoming deep link, then routes to the
 * screen the presenter picks. setUpViews injects the scheduler, injector and interactor through a
 * Dagger subcomponent, and these must be set before bindDisposables reads them. setUpListeners
 * inflates the layout and chooses a transparent or branded look from the intent's isTransparent
 * extra. bindDisposables turns each presenter output into one navigation or permission action on
 * mainScheduler.
 */
package fr.melvania.presentation.deeplink

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import com.torvelix.pratik.view.bindView
import com.torvelix.swipr.SwiprActivity
import fr.melvania.App
import fr.melvania.AppInjector
import fr.melvania.R
import fr.melvania.domain.core.location.interactor.LocationInteractor
import fr.melvania.presentation.common.helper.requestPermission
import fr.melvania.presentation.common.navigator.Navigator
import fr.melvania.presentation.common.view.CustomLoader
import fr.melvania.presentation.user.splash.SplashScreenActivity
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class DeepLinkActivity : SwiprActivity<DeepLinkPresenter, In, Out>() {

    @Inject
    lateinit var mainScheduler: Scheduler

    @Inject
    lateinit var appInjector: AppInjector

    @Inject
    lateinit var locationInteractor : LocationInteractor

    private val deeplinkBackground: ViewGroup by bindView(R.id.deeplink_background)
    private val deeplinkProgress: CustomLoader by bindView(R.id.deeplink_progress)
    private val logo: ImageView by bindView(R.id.logo)

    /**
     * Runs when the activity is constructed, before any lifecycle callback, so every deep link
     * entry sets SplashScreenActivity.firstLaunch.
     */
    init {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        SplashScreenActivity.firstLaunch = true
    }

    /**
     * Forwards only the request code and the grant results to the presenter. This is how the
     * answer to the request made for locationDenied returns.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        inputs.onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * Each stream is observed on mainScheduler because its handler navigates or touches views.
     * Each subscription is added to disposables so it is released together with them.
     */
    override fun bindDisposables(disposables: CompositeDisposable) {
        outputs.activityClasses()
            .observeOn(mainScheduler)
            .subscribe { scheduleActivityLaunch(it) }
            .addTo(disposables)

        outputs.loginRedirects()
            .observeOn(mainScheduler)
            .subscribe { scheduleMigrationLaunch(it) }
            .addTo(disposables)

        // Opens home through the user coordinator and clears the task, so this activity does not
        // stay behind it.
        outputs.proceedSubject()
            .observeOn(mainScheduler)
            .subscribe { appInjector.getUserComponent().getUserCoordinator().showHome(this, clearTask = true) }
            .addTo(disposables)

        outputs.deepLinkUris()
            .observeOn(mainScheduler)
            .subscribe { openSplashWithUri(it) }
            .addTo(disposables)

        // With no usable parameters, the splash screen opens only while the app is in the
        // foreground. Otherwise the activity just closes.
        outputs.emptyParams()
            .observeOn(mainScheduler)
            .subscribe {
                when ((application as App).isInForeground()) {
                    true -> scheduleActivityLaunch(SplashScreenActivity::class.java)
                    else -> finish()
                }
               }
            .addTo(disposables)

        // The request code 1000 is the one that returns through onRequestPermissionsResult.
        outputs.locationDenied()
            .observeOn(mainScheduler)
            .subscribe { requestPermission(1000, "android.permission.ACCESS_FINE_LOCATION") }
            .addTo(disposables)
    }

    /**
     * Performs the dependency injection, so the lateinit fields are unset until this runs.
     */
    override fun setUpViews() {
        (application as App)
            .getAppComponent()
            .createDeepLinkComponent(DeepLinkModule())
            .inject(this)
    }

    override fun setUpListeners() {
        setContentView(R.layout.activity_deep_link)
        if (intent.getBooleanExtra("isTransparent", false)) {
            // Color.TRANSPARENT is 0, and a resource id of 0 removes the view's background.
            deeplinkBackground.setBackgroundResource(Color.TRANSPARENT)
            deeplinkProgress.visibility = View.GONE
            logo.visibility = View.GONE
        } else {
            deeplinkBackground.setBackgroundColor(ContextCompat.getColor(this, R.color.color_material_600_black))
            deeplinkProgress.visibility = View.VISIBLE
            logo.visibility = View.VISIBLE
        }
    }

    /**
     * A no-argument Handler posts to the current thread's looper, here the one mainScheduler
     * delivers on. Navigation starts 500 ms later and clears the task.
     */
    private fun scheduleActivityLaunch(activityClass: Class<out Activity>) {
        Handler().postDelayed({
            Navigator.NavigatorBuilder(this).apply {
                addScreen(activityClass)
                withClearTaskMode(2)
                withDefaultTransition()
            }
                .build()
                .navigate()
        }, 500L)
    }

    /**
     * Opens the given activity with the migration extra set
     */
    private fun scheduleMigrationLaunch(activityClass: Class<out Activity>) {
        Handler().postDelayed({
            Navigator.NavigatorBuilder(this).apply {
                addScreen(activityClass)
                withClearTaskMode(2)
                // This extra is the only difference from scheduleActivityLaunch.
                withBooleanExtra("MIGRATION_EXTRA_KEY", true)
                withDefaultTransition()
            }
                .build()
                .navigate()
        }, 500L)
    }

    /**
     * Unlike the scheduled launches, this runs at once, without animation, and closes this
     * activity. A null uri gives an intent with no data.
     */
    private fun openSplashWithUri(uri: Uri?) {
        val newIntent = Intent(this, SplashScreenActivity::class.java)
        newIntent.data = uri
        startActivity(newIntent)
        overridePendingTransition(0, 0)
        finish()
    }

    /**
     * Ignoring Back keeps the user on this screen until an output routes elsewhere.
     */
    override fun onBackPressed() {
        // Empty on purpose
    }

}
