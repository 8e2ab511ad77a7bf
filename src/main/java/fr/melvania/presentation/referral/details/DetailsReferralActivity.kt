/*
 * Shows a user's referral details: three bar items, a horizontal pager of referral cards with a
 * page indicator, and alert panels for no referral, too many referrals and errors. Data flows one
 * way from the presenter's outputs, each observed on mainScheduler and pushed into a view in
 * bindDisposables. User actions flow back the other way: card clicks go to the presenter and the
 * invite button emits on inputs. The Dagger subcomponent is fetched from the App injector to fill
 * the injected fields and is released in onDestroy. Each onStart asks the presenter to refresh.
 */
package fr.melvania.presentation.referral.details

import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvelix.pratik.context.sendEmail
import com.torvelix.pratik.view.bindView
import com.torvelix.pratik.view.setVisible
import com.torvelix.swipr.SwiprActivity
import com.torvelix.translations.Localized
import com.torvelix.translations.format
import com.viewpagerindicator.`as`.library.indicator.RecyclerCirclePageIndicator
import com.viewpagerindicator.`as`.library.pageview.RecyclerViewPager
import fr.melvania.App
import fr.melvania.R
import fr.melvania.domain.common.utils.StringUtils
import fr.melvania.domain.referral.Referral
import fr.melvania.presentation.common.helper.ActionBarHelper
import fr.melvania.presentation.common.view.CustomLoader
import fr.melvania.presentation.referral.details.view.ErrorAlertView
import fr.melvania.presentation.referral.details.view.NoReferralAlertView
import fr.melvania.presentation.referral.details.view.ReferralAdapter
import fr.melvania.presentation.referral.details.view.ReferralBarItem
import fr.melvania.presentation.referral.details.view.TooManyReferralAlertView
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class DetailsReferralActivity : SwiprActivity<DetailsReferralPresenter, In, Out>() {

    /**
     * Every output subscription switches to this scheduler before touching views; it stays unset
     * until setUpViews injects it.
     */
    @Inject lateinit var mainScheduler: Scheduler

    private lateinit var actionBarHelper: ActionBarHelper

    /**
     * The lambda reads presenter only when a card is clicked, so the adapter can be built before
     * the presenter is available.
     */
    private val adapter = ReferralAdapter().apply {
        withClickListener { presenter.onReferralClicked(it) }
    }

    override fun buildContentView() {
        setContentView(R.layout.activity_details_referral)

        // The helper gets the action bar through a lambda, so it is read when needed, plus a
        // lambda that finishes this activity.
        actionBarHelper = ActionBarHelper(this, { supportActionBar }, { finish() })
        actionBarHelper.enableHomeUp()

        setTitle(R.string.referral_details_title)

        loader.setDuration(300)
        // The layout manager is horizontal and not reversed, so pages run left to right; the
        // indicator is attached to the pager only after it has its adapter.
        pager.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        pager.adapter = adapter
        pagerIndicator.setViewPager(pager)

        // The no-referral panel's invite button emits on the invite input, which sends the referral
        // code to inviteCode and so opens an email with it.
        noReferral.onButtonClicked { inputs.inviteSignal.onNext(Unit); }
    }

    /**
     * This must have run before bindDisposables, or reading the lateinit mainScheduler throws
     * UninitializedPropertyAccessException.
     */
    override fun setUpViews() {
        (application as App).injector.getDetailsReferralComponent().inject(this)
    }

    /**
     * Each subscription joins the given CompositeDisposable, so disposing it stops them all. The
     * bar wiring is amountText to barUser, infoText to barAvailable and codeText to barCredit.
     */
    override fun bindDisposables(disposables: CompositeDisposable) {
        with(outputs) {
            amountText.observeOn(mainScheduler).subscribe { barUser.setValue(it) }.addTo(disposables)
            infoText.observeOn(mainScheduler).subscribe { barAvailable.setValue(it) }.addTo(disposables)
            codeText.observeOn(mainScheduler).subscribe { barCredit.setValue(it) }.addTo(disposables)

            referrals.observeOn(mainScheduler).subscribe{ setReferrals(it) }.addTo(disposables)
            inviteCode.observeOn(mainScheduler).subscribe{ sendInviteEmail(it) }.addTo(disposables)
            contentType.observeOn(mainScheduler).subscribe{ showContentType(it) }.addTo(disposables)
            earnings.observeOn(mainScheduler).subscribe{ noReferral.setEarnings(it) }.addTo(disposables)

            // showList toggles only the indicator; the pager's own visibility follows contentType
            // in showContentType.
            showList.observeOn(mainScheduler).subscribe{ pagerIndicator.setVisible(it) }.addTo(disposables)
            loading.observeOn(mainScheduler).subscribe{ loader.setVisible(it) }.addTo(disposables)

            customerServiceMail.observeOn(mainScheduler).subscribe{ showEmailDescription(it) }.addTo(disposables)
        }
    }

    /**
     * Runs on every start, so coming back to the screen reloads the data.
     */
    override fun onStart() {
        super.onStart()
        presenter.refresh()
    }

    /**
     * The helper gets the first chance at the item; only if it returns false does the default
     * handling run.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return actionBarHelper.handleOptionsItem(item) || super.onOptionsItemSelected(item)
    }

    /**
     * Drops the subcomponent that setUpViews fetched from the injector.
     */
    override fun onDestroy() {
        super.onDestroy()
        (application as App).injector.releaseDetailsReferralComponent()
    }

    /**
     * Card height is computed before the adapter gets the list. The indicator is reset to page 0
     * only when there is a page; an empty list skips it.
     */
    private fun setReferrals(referrals: List<Referral>) {
        updateCardHeight(referrals)
        adapter.setReferrals(referrals)
        if (referrals.isNotEmpty()) pagerIndicator.setCurrentItem(0)
    }

    // Measures the referrals that have a description against the pager's inner width
    private fun updateCardHeight(referrals: List<Referral>) {
        // Reset first, so a list with no described referral keeps no height from the previous
        // list.
        adapter.setCardHeight(-1)

        // The width relies on the parent having been measured; for example, a 1080 parent with 40
        // padding on each side gives a page width of 1000.
        val parent = pager.parent as View
        val pageWidth = parent.measuredWidth - pager.paddingLeft - pager.paddingRight
        // List.map is eager, so every described referral is measured, but only the first result
        // becomes the card height.
        referrals
            .filter{ it.description != null }
            .map{ adapter.measureHeight(it, pager, pageWidth) }
            .firstOrNull()
            ?.let{ adapter.setCardHeight(it) }
    }

    private fun showEmailDescription(email: String) {
        // The email fills the "email" placeholder, and the formatted text is passed through
        // StringUtils.fromHtml before it is shown.
        val text = format(Localized.String(R.string.referral_details_too_many_referrals_description, mapOf("email" to email)))
        tooManyReferrals.setDescription(StringUtils.fromHtml(text))
    }

    private fun sendInviteEmail(code: String) {
        // The invite code fills the "code" placeholder of the localized message.
        sendEmail("", format(Localized.String(R.string.referral_details_alert, mapOf("code" to code))))
    }

    /**
     * At most one panel is visible for any type; LOADING matches none, so all four are hidden
     * while the separate loading output drives the loader.
     */
    private fun showContentType(contentType: ContentType) {
        pager.setVisible(contentType matches ContentType.REFERRALS)
        noReferral.setVisible(contentType matches ContentType.NO_REFERRAL)
        tooManyReferrals.setVisible(contentType matches ContentType.TOO_MANY_REFERRALS)
        errorReferral.setVisible(contentType matches ContentType.ERROR_REFERRALS)
    }

    /**
     * Plain enum equality, written infix so the visibility lines read as conditions.
     */
    private infix fun ContentType.matches(type: ContentType): Boolean = this == type

    /**
     * These are delegated through bindView to ids in activity_details_referral, so they should be
     * read only after setContentView in buildContentView.
     */
    private val barAvailable: ReferralBarItem by bindView(R.id.details_referral_bar_available)
    private val barCredit: ReferralBarItem by bindView(R.id.details_referral_bar_credit)
    private val barUser: ReferralBarItem by bindView(R.id.details_referral_bar_user)
    private val pager: RecyclerViewPager by bindView(R.id.details_referral_pager)
    private val pagerIndicator: RecyclerCirclePageIndicator by bindView(R.id.details_referral_indicator)
    private val noReferral: NoReferralAlertView by bindView(R.id.details_referral_no_referral)
    private val tooManyReferrals: TooManyReferralAlertView by bindView(R.id.details_referral_too_many_referrals)
    private val errorReferral: ErrorAlertView by bindView(R.id.details_referral_error)
    private val loader: CustomLoader by bindView(R.id.progressBar_referral)
}
