/*
 * Holds the dependency graph for the profile feature. `Module` builds its repositories,
 * interactors and tracker from shared infrastructure such as the Retrofit connector, schedulers,
 * config and analytics. The interface exposes the Concur interactor and factories for the view,
 * professional-form and Concur subcomponents, which draw on these bindings. `ProfileActivity`
 * obtains this component from the app injector and releases it when it finishes.
 */
package fr.melvania.presentation.user.profile

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.torvelix.pratik.analytics.Analytics

import fr.melvania.data.common.connector.RetrofitConnector
import fr.melvania.data.profile.ProfileApi
import fr.melvania.data.profile.ProfileRepositoryImpl
import fr.melvania.data.services.concur.ConcurAPI
import fr.melvania.data.services.concur.ConcurRepositoryImpl
import fr.melvania.domain.core.config.ConfigManager
import fr.melvania.domain.core.userstate.UserStateManager
import fr.melvania.domain.profile.ProfileRepository
import fr.melvania.domain.profile.interactor.ProfessionalProfileInteractor
import fr.melvania.domain.profile.interactor.ProfessionalProfileInteractorImpl
import fr.melvania.domain.profile.interactor.UpdatePersonalProfileInteractor
import fr.melvania.domain.profile.interactor.UpdatePersonalProfileInteractorImpl
import fr.melvania.domain.profile.interactor.UserInteractor
import fr.melvania.domain.services.concur.ConcurInteractor
import fr.melvania.domain.services.concur.ConcurInteractorImpl
import fr.melvania.domain.services.concur.ConcurRepository
import fr.melvania.presentation.common.tracking.ConcurTracker
import fr.melvania.presentation.common.tracking.ConcurTrackerImpl
import fr.melvania.presentation.user.profile.concur.ConcurComponent
import fr.melvania.presentation.user.profile.view.professional.form.ProfessionalFormComponent

import io.reactivex.Scheduler

interface ProfileComponent {

    class Module {
        /**
         * This is the only provider that takes an `rx.Scheduler` rather than an
         * `io.reactivex.Scheduler`. The repository wraps a `ProfileApi` service created from the
         * shared connector.
         */
        fun provideProfileRepository(retrofitConnector: RetrofitConnector, ioScheduler: rx.Scheduler): ProfileRepository =
            ProfileRepositoryImpl(retrofitConnector.createService(ProfileApi::class.java), ioScheduler)

        /**
         * Both schedulers have the same type, so only their position tells them apart: the
         * execution scheduler comes first, then the post-execution one. Phone numbers are handled
         * through the `PhoneNumberUtil` singleton.
         */
        fun provideUpdatePersonalProfileInteractor(userInteractor: UserInteractor,
                                                   profileRepository: ProfileRepository,
                                                   executionThread: Scheduler,
                                                   postExecutionThread: Scheduler): UpdatePersonalProfileInteractor =
            UpdatePersonalProfileInteractorImpl(PhoneNumberUtil.getInstance(), userInteractor, profileRepository, executionThread,
                postExecutionThread)

        /**
         * Unlike the personal-profile interactor, this one gets only an execution scheduler and no
         * post-execution scheduler.
         */
        fun provideProfessionalProfileInteractor(userInteractor: UserInteractor,
                                                 profileRepository: ProfileRepository,
                                                 executionThread: Scheduler): ProfessionalProfileInteractor =
            ProfessionalProfileInteractorImpl(userInteractor, profileRepository, executionThread)

        fun provideConcurInteractor(configManager: ConfigManager, userStateManager: UserStateManager): ConcurInteractor =
            ConcurInteractorImpl(configManager, userStateManager)

        /**
         * Builds the Concur repository on a `ConcurAPI` service created from the same connector as
         * the profile repository.
         */
        fun provideConcurRepository(retrofitConnector: RetrofitConnector): ConcurRepository =
            ConcurRepositoryImpl(retrofitConnector.createService(ConcurAPI::class.java))

        fun provideConcurTracker(analytics: Analytics): ConcurTracker =
            ConcurTrackerImpl(analytics)
    }

    /**
     * Gives code outside this file direct access to the Concur interactor without creating a
     * subcomponent.
     */
    fun getConcurInteractor(): ConcurInteractor

    /**
     * `ProfileActivity` calls this to get the view component that injects it.
     */
    fun createViewComponent(viewModule: ProfileViewComponent.Module): ProfileViewComponent

    fun createProfessionalFormComponent(viewModule: ProfessionalFormComponent.Module): ProfessionalFormComponent

    fun createConcurComponent(module: ConcurComponent.Module): ConcurComponent
}
