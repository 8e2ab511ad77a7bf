package fr.melvania.presentation.referral.home

import dagger.Provides

/**
 * Home referral component
 */
interface HomeReferralComponent {

    /**
     * Inject into the [HomeReferralActivity]
     *
     * @param activity activity to inject
     */
    fun inject(activity: HomeReferralActivity)

    /**
     * Home referral module
     */
    @dagger.Module
    class Module {
        /**
         * Provides inputs
         */
        @Provides
        fun provideInputs(presenter: HomeReferralPresenter): In = presenter

        /**
         * Provides outputs
         */
        @Provides
        fun provideOutputs(presenter: HomeReferralPresenter): Out = presenter
    }
}
