/*
 * Describes the dependency graph for the pending screen. The Module holds the root view, the email
 * and the edit observer, builds the resend interactor, and publishes one presenter as both In and
 * Out. The Builder takes a Module and then builds the component that yields the view holder.
 */
package fr.melvania.presentation.user.profile.concur.pending

import android.view.ViewGroup
import fr.melvania.domain.services.concur.ConcurInteractor
import fr.melvania.domain.services.concur.ConcurRepository
import fr.melvania.domain.services.concur.ResendEmailConcurInteractor
import fr.melvania.domain.services.concur.ResendEmailConcurInteractorImpl
import io.reactivex.Observer
import io.reactivex.Scheduler

interface ConcurPendingViewComponent {

    val viewHolder: ConcurPendingViewHolder

    class Module(private val rootView: ViewGroup,
                 private val email: String,
                 private val editEmail: Observer<String>) {

        fun provideEditEmail(): Observer<String> = editEmail

        fun provideEmail(): String = email

        /**
         * Returns a new instance on each call, combining the given concur interactor, repository
         * and scheduler.
         */
        fun createInteractor(concurInteractor: ConcurInteractor,
                             repository: ConcurRepository,
                             scheduler: Scheduler): ResendEmailConcurInteractor =
                ResendEmailConcurInteractorImpl(concurInteractor, repository, scheduler)

        fun provideRootView(): ViewGroup = rootView

        fun toInput(presenter: ConcurPendingPresenter): In = presenter

        fun toOutput(presenter: ConcurPendingPresenter): Out = presenter
    }

    interface Builder {
        fun build(): ConcurPendingViewComponent
        fun module(module: Module): Builder
    }
}
