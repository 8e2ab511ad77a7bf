/*
 * Declares how PromoCodeHistoryActivity is injected and a Dagger module that supplies its
 * dependencies. The module builds the add and get promo code interactors from the repository, the
 * logged rider data bus and the schedulers named execution and postExecution. It also binds
 * PromoCodeHistoryPresenter to both In and Out, matching the activity's type parameters.
 */
package fr.melvania.presentation.promocode.home

import dagger.Provides
import fr.melvania.domain.identity.databus.LoggedRiderDataBus
import fr.melvania.domain.promocode.PromoCodeRepository
import fr.melvania.domain.promocode.interactor.AddPromoCodeInteractor
import fr.melvania.domain.promocode.interactor.AddPromoCodeInteractorImpl
import fr.melvania.domain.promocode.interactor.GetPromoCodesInteractor
import fr.melvania.domain.promocode.interactor.GetPromoCodesInteractorImpl
import io.reactivex.Scheduler
import javax.inject.Named

interface PromoCodeHistoryComponent {
    fun inject(activity: PromoCodeHistoryActivity)

    @dagger.Module
    class Module {
        // Both interactors take the same four dependencies in the same order. Each Scheduler
        // parameter is resolved by its @Named qualifier, so the graph needs bindings named
        // execution and postExecution.
        @Provides
        fun createAddPromoCodeInteractor(
            promoCodeRepository: PromoCodeRepository,
            riderDataBus: LoggedRiderDataBus,
            @Named("execution") executionThread: Scheduler,
            @Named("postExecution") postExecutionThread: Scheduler
        ): AddPromoCodeInteractor = AddPromoCodeInteractorImpl(
            promoCodeRepository,
            riderDataBus,
            executionThread,
            postExecutionThread
        )

        @Provides
        fun createGetPromoCodesInteractor(
            promoCodeRepository: PromoCodeRepository,
            loggedRiderDataBus: LoggedRiderDataBus,
            @Named("execution") executionThread: Scheduler,
            @Named("postExecution") postExecutionThread: Scheduler
        ): GetPromoCodesInteractor = GetPromoCodesInteractorImpl(
            promoCodeRepository,
            loggedRiderDataBus,
            executionThread,
            postExecutionThread
        )

        // Both bindings return the presenter itself, so requests for In and for Out are answered
        // by PromoCodeHistoryPresenter.
        @Provides
        fun provideInput(
            presenter: PromoCodeHistoryPresenter
        ): In = presenter

        @Provides
        fun provideOutput(
            presenter: PromoCodeHistoryPresenter
        ): Out = presenter
    }
}
