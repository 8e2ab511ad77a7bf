/*
 * Renders the FreeNow migration screen and links it to its presenter through the In and Out
 * streams. buildContentView runs the one-off setup: the onboarding pager with its tab indicator,
 * and the disclaimer text with tappable terms and privacy links. bindDisposables then subscribes
 * to each Out stream on mainScheduler to show or hide panels, set button texts and loading state,
 * and open error dialogs. It also relays clicks and page selections into In. Every subscription
 * joins the one CompositeDisposable it is given, so disposing that composite stops them all.
 */
package fr.melvania.feature.migration_freenow

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.viewpager.pageSelections
import com.torvelix.designsystem.button.LoadingActionButton
import com.torvelix.pratik.rx.relay
import com.torvelix.pratik.view.Views
import com.torvelix.swipr.SwiprViewHolder
import com.torvelix.swipr.utils.requireView
import com.torvelix.translations.Contexts

import fr.melvania.feature.migration_freenow.pager.MigrationFreeNowAdapter

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import java.util.concurrent.TimeUnit

class MigrationFreeNowViewHolder(
    rootView: ViewGroup,
    private val migrationFreeNowAdapter: MigrationFreeNowAdapter,
    private val mainScheduler: Scheduler
) : SwiprViewHolder<ConstraintLayout, MigrationFreeNowPresenter, In, Out>(
    rootView,
    R.layout.feature_migration_free_now
) {

    private val incentiveGroup: ViewGroup by requireView(R.id.incentive)
    private val almostDoneGroup: ViewGroup by requireView(R.id.almostDone)
    private val dualAccountGroup: ViewGroup by requireView(R.id.dualAccount)
    private val migrate: LoadingActionButton by requireView(R.id.migrate)
    private val incentiveClose: View by requireView(R.id.incentiveClose)
    private val cgu: TextView by requireView(R.id.cgu)
    private val pager: ViewPager by requireView(R.id.pager)
    private val sliderIndicator: TabLayout by requireView(R.id.sliderIndicator)
    private val almostDoneOpenFreeNow: Button by requireView(R.id.almostDoneOpenFreeNow)
    private val dualAccountClose: View by requireView(R.id.dualAccountClose)
    private val dualAccountOpenFreeNow: Button by requireView(R.id.dualAccountOpenFreeNow)

    /**
     * Created on the first error and reused afterwards. A timeout click feeds the contact-support
     * input.
     */
    private val genericErrorDialog: MigrationFreeNowErrorDialog by lazy {
        MigrationFreeNowErrorDialog(rootView.context, onContactSupport = {
            inputs.onContactSupportClick().onNext(Unit)
        })
    }

    private val phoneErrorDialog: MigrationFreeNowPhoneErrorDialog by lazy {
        MigrationFreeNowPhoneErrorDialog(rootView.context)
    }

    /**
     * Turns the first case-insensitive match of spanTag in fullText into an underlined clickable
     * span on builder. Offsets found in fullText are valid for builder only because builder holds
     * exactly fullText. spanTag has to occur in fullText, because indexOf returns -1 when it does
     * not.
     */
    private fun addSpan(
        builder: SpannableStringBuilder,
        onSpanClick: () -> Unit,
        fullText: String,
        spanTag: String
    ) {
        val start = fullText.indexOf(spanTag, ignoreCase = true)
        // For example, fullText "Read the Terms here" with spanTag "terms" gives start 9 and end
        // 14.
        val end = start + spanTag.length
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) = onSpanClick()

            // super is not called, so the span is drawn underlined but does not get
            // ClickableSpan's default link colour.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
            }
        }
        // Flags of 0 give the default span behaviour for text inserted at its edges.
        builder.setSpan(clickableSpan, start, end, 0)
    }

    /**
     * Each helper adds its subscriptions to the same composite, so disposing it unbinds the whole
     * screen.
     */
    override fun bindDisposables(disposables: CompositeDisposable) {
        bindMigrateEvents(disposables)
        bindAlmostDoneEvents(disposables)
        bindDualAccountEvents(disposables)
        bindButtonTexts(disposables)
    }

    private fun bindAlmostDoneEvents(parent: CompositeDisposable) {
        outputs.observeAlmostDoneVisible()
            .observeOn(mainScheduler)
            .subscribe { visible -> Views.setVisible(almostDoneGroup, visible) }
            .addTo(parent)

        // Go-to-FreeNow clicks are throttled, so quick double taps send one event.
        relay(
            almostDoneOpenFreeNow.clicksWithThrottle(),
            inputs.onAlmostDoneGoToFreeNowClick()
        ).addTo(parent)
    }

    private fun bindButtonTexts(parent: CompositeDisposable) {
        // Both go-to-FreeNow buttons show the same body text.
        outputs.observeBodyText()
            .observeOn(mainScheduler)
            .subscribe { text ->
                almostDoneOpenFreeNow.text = Contexts.resolve(context, text)
                dualAccountOpenFreeNow.text = Contexts.resolve(context, text)
            }
            .addTo(parent)
    }

    private fun bindDualAccountEvents(parent: CompositeDisposable) {
        outputs.observeDualAccountVisible()
            .observeOn(mainScheduler)
            .subscribe { visible -> Views.setVisible(dualAccountGroup, visible) }
            .addTo(parent)

        // Writes dualAccountOpenFreeNow again, so two subscriptions set that button from
        // observeBodyText.
        outputs.observeBodyText()
            .observeOn(mainScheduler)
            .subscribe { text -> dualAccountOpenFreeNow.text = Contexts.resolve(context, text) }
            .addTo(parent)

        relay(dualAccountOpenFreeNow.clicksWithThrottle(), inputs.onDualAccountGoToFreeNowClick()).addTo(parent)
        relay(dualAccountClose.clicks(), inputs.onDualAccountDismissClick()).addTo(parent)
    }

    private fun bindMigrateEvents(parent: CompositeDisposable) {
        outputs.observeIncentiveVisible()
            .observeOn(mainScheduler)
            .subscribe { visible -> Views.setVisible(incentiveGroup, visible) }
            .addTo(parent)

        outputs.observeMigrateTitle()
            .observeOn(mainScheduler)
            .subscribe { title -> migrate.setTitle(Contexts.resolve(context, title)) }
            .addTo(parent)

        // true shows the spinner state and false returns the button to Idle.
        outputs.observeMigrateProgress()
            .observeOn(mainScheduler)
            .subscribe { migrating ->
                migrate.applyState(
                    if (migrating) LoadingActionButton.State.Progress else LoadingActionButton.State.Idle
                )
            }
            .addTo(parent)

        // Only InvalidPhoneNumberError opens the phone dialog. Any other error opens the generic
        // dialog. Each dialog is built on first use.
        outputs.observeErrors()
            .observeOn(mainScheduler)
            .subscribe { error ->
                if (error == MigrationFreeNowInteractor.MigrationStatus.MigrationIncentiveStatus.Error.InvalidPhoneNumberError) {
                    phoneErrorDialog.show()
                } else {
                    genericErrorDialog.show()
                }
            }
            .addTo(parent)

        // Page changes are sent to the presenter, for example so it can track which slide is
        // shown.
        relay(pager.pageSelections(), inputs.onPageSelected()).addTo(parent)
        relay(
            migrate.clicksWithThrottle().doOnNext {
                migrate.applyState(LoadingActionButton.State.Progress)
            },
            inputs.onStartClick()
        ).addTo(parent)

        relay(incentiveClose.clicks(), inputs.onIncentiveDismissClick()).addTo(parent)
    }

    /**
     * throttleFirst passes a click and drops the others for one second after it. Clicks at 0 ms,
     * 400 ms and 1200 ms let through those at 0 ms and 1200 ms.
     */
    private fun View.clicksWithThrottle(): Observable<Unit> =
        clicks().throttleFirst(1, TimeUnit.SECONDS)

    /**
     * The terms and privacy strings must each appear in the disclaimer string, in any letter case,
     * for addSpan to find them.
     */
    private fun buildTermsText(onTermsClick: () -> Unit, onPrivacyClick: () -> Unit): Spannable {
        val spanFullText = context.getString(R.string.feature_migration_free_now_disclaimer)
        val builder = SpannableStringBuilder()
        builder.append(spanFullText)

        val terms = context.getString(R.string.feature_migration_free_now_disclaimer_terms_and_condition)
        addSpan(builder, onTermsClick, spanFullText, terms)

        val privacy = context.getString(R.string.feature_migration_free_now_disclaimer_privacy_policy)
        addSpan(builder, onPrivacyClick, spanFullText, privacy)

        return SpannableString.valueOf(builder)
    }

    override fun buildContentView() {
        pager.adapter = migrationFreeNowAdapter
        // Sets the limit to the page count, so every page stays built while the user swipes.
        pager.offscreenPageLimit = migrationFreeNowAdapter.count
        // The indicator reads its tabs from the pager's adapter, so this runs after the adapter is
        // set.
        sliderIndicator.setupWithViewPager(pager)

        cgu.text = buildTermsText(
            onTermsClick = { inputs.onTermsAndConditionsClick().onNext(Unit) },
            onPrivacyClick = { inputs.onPrivacyPolicyClick().onNext(Unit) }
        )
        // ClickableSpan gets taps only when the TextView uses LinkMovementMethod.
        cgu.movementMethod = LinkMovementMethod.getInstance()
    }
}
