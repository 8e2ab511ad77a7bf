/*
 * Dagger subcomponent that injects ConcurHomeActivity. Its module builds the ConcurHomeInteractor
 * from the Concur and user interactors and serves ConcurHomePresenter for both the In and Out
 * interfaces.
 */
package fr.melvania.presentation.user.profile.concur

import dagger.Provides
import dagger.Subcomponent

import fr.melvania.domain.profile.interactor.UserInteractor
import fr.melvania.domain.services.concur.ConcurHomeInteractor
import fr.melvania.domain.services.concur.ConcurHomeInteractorImpl
import fr.melvania.domain.services.concur.ConcurInteractor

@Subcomponent(
        modules = [(ConcurHomeViewComponent.Module::class)]
)
interface ConcurHomeViewComponent {

    fun inject(activity: ConcurHomeActivity)

    @dagger.Module
    class Module {
        @Provides
        fun provideInteractor(
                concurInteractor: ConcurInteractor,
                userInteractor: UserInteractor
        ): ConcurHomeInteractor = ConcurHomeInteractorImpl(concurInteractor, userInteractor)

        // In and Out are both provided by ConcurHomePresenter, so a consumer of either interface
        // reaches the interactor streams that the presenter wraps.
        @Provides
        fun provideInput(presenter: ConcurHomePresenter): In = presenter

        @Provides
        fun provideOutput(presenter: ConcurHomePresenter): Out = presenter
    }
}
