package fr.melvania.presentation.common.swipr

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import com.melvania.core.swipr2.SwiprActivity
import com.melvania.core.swipr2.SwiprPresenter
import com.melvania.core.swipr2.ViewState
import fr.melvania.presentation.user.splash.SplashScreenActivity

/**
 * Base class for app old Swipr iteration activity
 *
 * @param P [SwiprPresenter]
 * @param VS [ViewState]
 */
abstract class BaseOldSwiprActivity<P : SwiprPresenter<*, *>, VS : ViewState> : SwiprActivity<P, VS>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Redirect to SplashScreen when the flag is not set
        if (!SplashScreenActivity.firstLaunch) {
            // This relies on SplashScreenActivity.firstLaunch being set elsewhere; while it is
            // false, every subclass opens the splash and closes itself.
            startActivity(Intent(this, SplashScreenActivity::class.java))
            // finish() does not stop this call, so subclass onCreate code still runs after the
            // redirect.
            finish()
        }
    }

    init {
        // Runs at construction, before onCreate, so it takes effect before any layout is inflated.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }
}
