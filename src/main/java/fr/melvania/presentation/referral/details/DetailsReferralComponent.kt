/*
 * Dagger subcomponent that injects DetailsReferralActivity. Its module serves both the In and Out
 * bindings from DetailsReferralPresenter. It also builds the referral info interactor from a
 * repository and two schedulers. The repository combines a Retrofit service for ReferralApi with a
 * ReferralMapper.
 */
package fr.melvania.presentation.referral.details

import dagger.Provides
import dagger.Subcomponent
import fr.melvania.data.common.connector.RetrofitConnector
import fr.melvania.data.referral.ReferralApi
import fr.melvania.data.referral.ReferralRepositoryImpl
import fr.melvania.data.referral.entity.ReferralMapper
import fr.melvania.domain.referral.ReferralRepository
import fr.melvania.domain.referral.interactor.GetReferralInfoInteractor
import fr.melvania.domain.referral.interactor.GetReferralInfoInteractorImpl
import io.reactivex.Scheduler

@Subcomponent(
        modules = [DetailsReferralComponent.Module::class]
)
interface DetailsReferralComponent {

    fun inject(activity: DetailsReferralActivity)

    @dagger.Module
    class Module {

        // The presenter is handed out under its In type, for the activity's inputs.
        @Provides
        fun provideIn(presenter: DetailsReferralPresenter): In {
            return presenter
        }

        // The presenter is handed out again under its Out type, for the outputs the activity
        // subscribes to.
        @Provides
        fun provideOut(presenter: DetailsReferralPresenter): Out {
            return presenter
        }

        // The interactor is built directly from the repository and the two schedulers, passed in
        // that order.
        @Provides
        fun provideGetReferralInfoInteractor (
            referralRepository: ReferralRepository,
            executionThread: Scheduler,
            postExecutionThread: Scheduler): GetReferralInfoInteractor {
            return GetReferralInfoInteractorImpl(referralRepository, executionThread, postExecutionThread)
        }

        // There is no scope annotation, so Dagger calls this for every injection that needs a
        // ReferralRepository.
        @Provides
        fun provideReferralRepository (): ReferralRepository {
            val referralService = RetrofitConnector.getInstance().createService(ReferralApi::class.java)
            val referralMapper = ReferralMapper()
            return ReferralRepositoryImpl(referralService, referralMapper)
        }
    }
}
