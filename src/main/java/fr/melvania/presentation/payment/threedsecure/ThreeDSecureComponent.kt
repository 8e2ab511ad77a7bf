/*
 * Dagger subcomponent for the screen. Its module is built with a ThreeDSecure and an observer of
 * ThreeDSecureState results. It creates the interactor from both and exposes the presenter only
 * through In and Out.
 */
package fr.melvania.presentation.payment.threedsecure

import dagger.Provides
import dagger.Subcomponent
import fr.melvania.domain.payment.interactor.ThreeDSecureInteractor
import fr.melvania.domain.payment.interactor.ThreeDSecureInteractorImpl
import fr.melvania.domain.payment.model.ThreeDSecure
import io.reactivex.Observer

@Subcomponent(modules = arrayOf(ThreeDSecureComponent.Module::class))
interface ThreeDSecureComponent {
    fun threeDSecureInteractor(): ThreeDSecureInteractor

    fun inject(activity: ThreeDSecureActivity)

    @dagger.Module
    class Module(private val threeDSecure: ThreeDSecure,
                 private val threeDSecureState: Observer<ThreeDSecureInteractor.ThreeDSecureState>) {
        @Provides
        fun createInteractor(): ThreeDSecureInteractor = ThreeDSecureInteractorImpl(threeDSecure, threeDSecureState)

        @Provides
        fun provideInputs(presenter: ThreeDSecurePresenter): In = presenter

        @Provides
        fun provideOutputs(presenter: ThreeDSecurePresenter): Out = presenter

    }
}
