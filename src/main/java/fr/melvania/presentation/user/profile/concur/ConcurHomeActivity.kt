/*
 * Hosts the Concur linking screen. It injects itself through a subcomponent. It then replaces the
 * single child of a container each time the presenter emits a step, and finishes when a dismiss
 * event arrives. The step's type picks which of three builders creates the view. The not-linked
 * and pending views send user input back through the presenter's observers.
 */
package fr.melvania.presentation.user.profile.concur

import android.view.MenuItem
import android.view.ViewGroup

import com.torvelix.pratik.view.bindView
import com.torvelix.swipr.SwiprActivity

import fr.melvania.App
import fr.melvania.R
import fr.melvania.domain.services.concur.ConcurHomeInteractor
import fr.melvania.presentation.common.helper.ActionBarHelper
import fr.melvania.presentation.user.profile.concur.linked.ConcurLinkedComponent
import fr.melvania.presentation.user.profile.concur.notlinked.ConcurNotLinkedComponent
import fr.melvania.presentation.user.profile.concur.pending.ConcurPendingViewComponent

import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

class ConcurHomeActivity : SwiprActivity<ConcurHomePresenter, In, Out>() {

    @Inject lateinit var scheduler: Scheduler
    @Inject lateinit var pendingViewBuilder: ConcurPendingViewComponent.Builder
    @Inject lateinit var concurNotLinkedBuilder: ConcurNotLinkedComponent.Builder
    @Inject lateinit var concurLinkedBuilder: ConcurLinkedComponent.Builder

    private val concurContainer: ViewGroup by bindView(R.id.concur_container)

    /**
     * bindDisposables reads the injected scheduler and builders, so injection has to happen before
     * the subscriptions are made.
     */
    override fun setUpViews() {
        (application as App).injector.getConcurComponent()
                .createHomeView(ConcurHomeViewComponent.Module())
                .inject(this)
    }

    private lateinit var actionBarHelper: ActionBarHelper

    override fun setUpListeners() {

        setContentView(R.layout.activity_concur_home)
        actionBarHelper = ActionBarHelper(this, this::getSupportActionBar, this::finish)
        actionBarHelper.showCloseButton()
        actionBarHelper.enableHomeUp()
        setTitle(R.string.concur_title)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The helper gets the first chance at the item; only items it does not handle fall through
        // to the default handling.
        return actionBarHelper.handleOptionsItem(item) || super.onOptionsItemSelected(item)
    }

    override fun bindDisposables(disposables: CompositeDisposable) {
        outputs.stepObservable
                .observeOn(scheduler)
                .subscribe {
                    // Clearing the container first keeps one step view at a time; without it, each
                    // new step would stack on top of the previous one.
                    concurContainer.removeAllViews()
                    when (it) {
                        is ConcurHomeInteractor.ConcurStep.NotLinked -> {
                            // The not-linked view receives the email and the retry observer, so
                            // its actions reach the presenter's retryObserver.
                            concurNotLinkedBuilder
                                    .setModule(ConcurNotLinkedComponent.Module(
                                            concurContainer,
                                            it.email,
                                            inputs.retryObserver))
                                    .build()
                                    .viewHolder
                                    .attachToRoot(concurContainer)
                        }
                        is ConcurHomeInteractor.ConcurStep.Pending -> {
                            // The pending view receives the email and pendingEmailObserver, so
                            // strings it emits go to the interactor's mail input.
                            pendingViewBuilder
                                    .module(ConcurPendingViewComponent.Module(
                                            concurContainer,
                                            it.email,
                                            inputs.pendingEmailObserver))
                                    .build()
                                    .viewHolder
                                    .attachToRoot(concurContainer)
                        }
                        is ConcurHomeInteractor.ConcurStep.Linked -> {
                            // The linked view gets only the container and no observer, so nothing
                            // flows back from it.
                            concurLinkedBuilder
                                    .setModule(ConcurLinkedComponent.Module(concurContainer))
                                    .build()
                                    .viewHolder.attachToRoot(concurContainer)
                        }
                    }
                }.addTo(disposables)

        // Each dismiss event, delivered on the injected scheduler, closes the activity.
        outputs.dismissObservable
                .observeOn(scheduler)
                .subscribe { finish() }
                .addTo(disposables)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The Concur component is released only when the activity is really finishing, so a
        // recreation such as rotation keeps the existing component.
        if (isFinishing) {
            (application as App).injector.releaseConcurComponent()
        }
    }
}
