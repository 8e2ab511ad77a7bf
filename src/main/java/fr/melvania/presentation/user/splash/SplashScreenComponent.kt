package fr.melvania.presentation.user.splash

import com.melvania.core.swipr.BaseComponent

/**
 * Component for the splash screen
 */
interface SplashScreenComponent : BaseComponent<SplashScreenPresenter> {

    fun inject(activity: SplashScreenActivity)

}
