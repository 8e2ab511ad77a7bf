/*
 * Wiring contract for the not-linked item: the component exposes its view holder, the builder
 * accepts a Module, and the Module holds the parent view, an optional email and an observer. It
 * binds the presenter as this package's In and Out and creates an EmailMatcher and the link
 * interactor. The Module returns email and the observer exactly as constructed, so the caller
 * decides both.
 */
package fr.melvania.presentation.user.profile.concur.notlinked

import android.view.ViewGroup
import fr.melvania.domain.common.matcher.EmailMatcher
import fr.melvania.domain.services.concur.ConcurInteractor
import fr.melvania.domain.services.concur.ConcurRepository
import fr.melvania.domain.services.concur.LinkToConcurInteractor
import fr.melvania.domain.services.concur.LinkToConcurInteractorImpl
import io.reactivex.Observer
import io.reactivex.Scheduler

interface ConcurNotLinkedComponent {
    val viewHolder: ConcurNotLinkedViewHolder

    interface Builder {
        fun build(): ConcurNotLinkedComponent
        fun setModule(module: Module): Builder
    }

    class Module(
        private val parent: ViewGroup,
        private val email: String?,
        private val emailSuccessfullyChanged: Observer<Unit>
    ) {
        fun getParent(): ViewGroup = parent

        fun getEmail(): String? {
            return email
        }

        /**
         * The observer is supplied by the caller and is handed out as is.
         */
        fun getEmailSuccessfullyChanged(): Observer<Unit> {
            return emailSuccessfullyChanged
        }

        /**
         * In and Out resolve to this notlinked package's own interfaces, not the linked ones.
         */
        fun asInput(presenter: ConcurNotLinkedPresenter): In {
            return presenter
        }

        fun asOutput(presenter: ConcurNotLinkedPresenter): Out {
            return presenter
        }

        /**
         * A new matcher is created on every call.
         */
        fun createEmailMatcher(): EmailMatcher {
            return EmailMatcher()
        }

        fun createLinkToConcurInteractor(
            concurInteractor: ConcurInteractor,
            repository: ConcurRepository,
            scheduler: Scheduler
        ): LinkToConcurInteractor {
            // Each call builds a fresh interactor from the parts passed in.
            return LinkToConcurInteractorImpl(concurInteractor, repository, scheduler)
        }
    }
}
