/*
 * Wiring contract for the linked-account item: the component exposes its view holder, the builder
 * accepts a Module, and the Module supplies the parent view, binds the presenter as both In and
 * Out, and builds the disconnect interactor.
 */
package fr.melvania.presentation.user.profile.concur.linked

import android.view.ViewGroup
import fr.melvania.domain.services.concur.ConcurInteractor
import fr.melvania.domain.services.concur.ConcurRepository
import fr.melvania.domain.services.concur.DisconnectConcurInteractor
import fr.melvania.domain.services.concur.DisconnectConcurInteractorImpl
import io.reactivex.Scheduler

interface ConcurLinkedComponent {

    val viewHolder: ConcurLinkedViewHolder

    interface Builder {
        fun build(): ConcurLinkedComponent
        fun setModule(module: Module): Builder
    }

    class Module(private val parent: ViewGroup) {

        fun getParent(): ViewGroup {
            return parent
        }

        /**
         * asInput and asOutput return the same presenter instance, so the view holder's inputs and
         * outputs reach one presenter's subjects.
         */
        fun asInput(presenter: ConcurLinkedPresenter): In {
            return presenter
        }

        fun asOutput(presenter: ConcurLinkedPresenter): Out {
            return presenter
        }

        fun createDisconnectInteractor(
            concurInteractor: ConcurInteractor,
            repository: ConcurRepository,
            scheduler: Scheduler
        ): DisconnectConcurInteractor {
            // Each call builds a fresh interactor from the parts passed in.
            return DisconnectConcurInteractorImpl(concurInteractor, repository, scheduler)
        }
    }
}
