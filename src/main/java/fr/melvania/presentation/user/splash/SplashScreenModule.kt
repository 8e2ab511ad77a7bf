/*
 * Dagger bindings for the splash screen: a FreeNowAppImpl built from the graph's Context is
 * passed, with the graph's Analytics, into the AppLoadingTrackerImpl behind AppLoadingTracker.
 */
package fr.melvania.presentation.user.splash

import android.content.Context
import com.torvelix.pratik.analytics.Analytics
import dagger.Module
import dagger.Provides
import fr.melvania.feature.migration_freenow.FreeNowApp
import fr.melvania.feature.migration_freenow.FreeNowAppImpl
import fr.melvania.presentation.common.tracking.AppLoadingTracker
import fr.melvania.presentation.common.tracking.AppLoadingTrackerImpl

@Module
class SplashScreenModule {

    /**
     * Unscoped, so every request builds a fresh tracker.
     */
    @Provides
    fun provideAppLoadingTracker(
        analytics: Analytics,
        freeNowApp: FreeNowApp
    ): AppLoadingTracker = AppLoadingTrackerImpl(analytics, freeNowApp)

    @Provides
    fun provideFreeNowApp(context: Context): FreeNowApp = FreeNowAppImpl(context)
}
