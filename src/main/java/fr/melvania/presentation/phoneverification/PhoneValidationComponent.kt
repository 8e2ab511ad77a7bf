/*
 * Dagger subcomponent for the phone validation screen: it injects the activity, exposes the resend
 * interactor, and binds the presenter as both the In and the Out interface the activity uses. Both
 * interactors are built from the same repository, user interactor and scheduler.
 */
package fr.melvania.presentation.phoneverification

import dagger.Provides
import dagger.Subcomponent
import fr.melvania.domain.phoneverification.PhoneValidationInteractor
import fr.melvania.domain.phoneverification.PhoneValidationInteractorImpl
import fr.melvania.domain.phoneverification.PhoneValidationRepository
import fr.melvania.domain.phoneverification.ResendPhoneValidationCodeInteractor
import fr.melvania.domain.phoneverification.ResendPhoneValidationCodeInteractorImpl
import fr.melvania.domain.profile.interactor.UserInteractor
import io.reactivex.Scheduler

@Subcomponent(modules = [PhoneValidationComponent.Module::class])
interface PhoneValidationComponent {
    fun inject(activity: PhoneValidationActivity)

    fun resendInteractor(): ResendPhoneValidationCodeInteractor

    @dagger.Module
    class Module {
        /**
         * No scope annotation, so each request for an interactor gets a new instance.
         */
        @Provides
        fun providePhoneValidationInteractor(
            phoneValidationRepository: PhoneValidationRepository,
            userInteractor: UserInteractor,
            scheduler: Scheduler
        ): PhoneValidationInteractor = PhoneValidationInteractorImpl(phoneValidationRepository, userInteractor, scheduler)

        @Provides
        fun provideResendInteractor(
            phoneValidationRepository: PhoneValidationRepository,
            userInteractor: UserInteractor,
            scheduler: Scheduler
        ): ResendPhoneValidationCodeInteractor {
            return ResendPhoneValidationCodeInteractorImpl(phoneValidationRepository, userInteractor, scheduler)
        }

        /**
         * In and Out are both resolved by asking for the presenter, so the view talks to one
         * presenter type through two interfaces.
         */
        @Provides
        fun provideInputs(presenter: PhoneValidationPresenter): In = presenter

        @Provides
        fun provideOutputs(presenter: PhoneValidationPresenter): Out = presenter
    }
}
