/*
 * Dagger wiring for the sunset screen: a FreeNowAppImpl built from the graph's Context feeds a
 * SunsetPresenter, which is bound as both In and Out, and SunsetActivity receives its members
 * through inject.
 */
package fr.melvania.presentation.user.sunset

import android.content.Context
import dagger.Provides
import fr.melvania.feature.migration_freenow.FreeNowApp
import fr.melvania.feature.migration_freenow.FreeNowAppImpl

interface SunsetComponent {

    @dagger.Module
    class Module {

        @Provides
        fun provideFreeNowApp(context: Context): FreeNowApp = FreeNowAppImpl(context)

        @Provides
        fun providePresenter(freeNowApp: FreeNowApp) = SunsetPresenter(freeNowApp)

        @Provides
        fun provideIn(presenter: SunsetPresenter): In = presenter

        @Provides
        fun provideOut(presenter: SunsetPresenter): Out = presenter
    }

    fun inject(activity: SunsetActivity)
}
