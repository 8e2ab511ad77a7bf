/*
 * Shows the user's referral code, a combined description and a gain-based title, and turns taps on
 * four share views and one details view into presenter input events. Injection happens in
 * setUpViews, while layout inflation and click wiring happen in setUpListeners. bindDisposables
 * subscribes to presenter outputs that carry payloads back to share helpers: the Facebook URL goes
 * to a generic URL share, the Twitter, message and email payloads each go to their own helper, and
 * the details output opens the details screen. The Dagger component is released in onDestroy, and
 * back navigation opens home when this activity is the task root.
 */
package fr.melvania.presentation.referral.home

import android.view.MenuItem
import android.view.View
import android.widget.TextView
import com.torvelix.pratik.context.sendEmail
import com.torvelix.pratik.context.sendMessage
import com.torvelix.pratik.context.shareToTwitter
import com.torvelix.pratik.context.shareUrl
import com.torvelix.pratik.view.bindView
import com.torvelix.swipr.SwiprActivity
import com.torvelix.translations.Localized
import com.torvelix.translations.resolveString
import fr.melvania.App
import fr.melvania.R
import fr.melvania.domain.identity.model.Referral
import fr.melvania.presentation.common.helper.ActionBarHelper
import fr.melvania.presentation.common.navigator.Navigator
import fr.melvania.presentation.referral.details.DetailsReferralActivity
import fr.melvania.presentation.user.UserCoordinator
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Home referral activity
 * Displays the referral code and amounts, and lets the user share them
 */
class HomeReferralActivity : SwiprActivity<HomeReferralPresenter, In, Out>() {

    /**
     * Views are bound lazily by id, so they can only be read after setContentView in
     * setUpListeners has run.
     */
    private val referralDescription by bindView<TextView>(R.id.home_referral_description)
    private val referralCode by bindView<TextView>(R.id.home_referral_code)
    private val referralTitle by bindView<TextView>(R.id.home_referral_title)
    private val seeReferralView by bindView<View>(R.id.home_referral_see_details)

    /**
     * Each share view only pushes Unit into its matching presenter subject; the actual share
     * payload is built in the presenter.
     */
    private val facebookShareView by bindView<View>(R.id.home_referral_facebook_share)
    private val twitterShareView by bindView<View>(R.id.home_referral_twitter_share)
    private val messageShareView by bindView<View>(R.id.home_referral_sms_share)
    private val emailShareView by bindView<View>(R.id.home_referral_email_share)

    /**
     * Filled by the inject call in setUpViews and read by onBackPressed.
     */
    @Inject
    lateinit var userCoordinator: UserCoordinator

    /**
     * Created in setUpListeners; the home-up arrow it enables is handled in onOptionsItemSelected.
     */
    private lateinit var actionBarHelper: ActionBarHelper

    /**
     * Only performs Dagger injection here, which fills userCoordinator.
     */
    override fun setUpViews() {
        (application as App)
                .injector
                .getHomeReferralComponent()
                .inject(this)
    }

    override fun setUpListeners() {
        // The layout is inflated first because the bindView properties below read from it when
        // their listeners are attached.
        setContentView(R.layout.activity_home_referral)
        actionBarHelper = ActionBarHelper(this, this::getSupportActionBar, this::finish).apply { enableHomeUp() }
        setTitle(R.string.page_title_home_referral)

        facebookShareView.setOnClickListener { inputs.facebookShareClicks().onNext(Unit) }
        twitterShareView.setOnClickListener { inputs.twitterShareClicks().onNext(Unit) }
        messageShareView.setOnClickListener { inputs.messageShareClicks().onNext(Unit) }
        emailShareView.setOnClickListener { inputs.emailShareClicks().onNext(Unit) }
        // Taps on the details view feed refreshRequests, which the presenter returns unchanged as
        // backClicks, and that output opens the details screen.
        seeReferralView.setOnClickListener { inputs.refreshRequests().onNext(Unit) }
    }

    override fun bindDisposables(disposables: CompositeDisposable) {
        // Each subscription is added to the given composite so that they can be disposed as a
        // group; referralCode carries the Facebook share URL and backClicks carries taps on the
        // details view.
        disposables.addAll(outputs.referralDetails().subscribe { showReferralDetails(it) },
                outputs.referralCode().subscribe { shareUrl(it) },
                outputs.shareResults().subscribe { shareOnTwitter(it) },
                outputs.shareRequests().subscribe { shareByMessage(it) },
                outputs.shareSubmissions().subscribe { shareByEmail(it) },
                outputs.backClicks().subscribe { openReferralDetails() })
    }

    override fun onDestroy() {
        // The component obtained in setUpViews is released only after super has run.
        super.onDestroy()
        (application as App)
                .injector
                .releaseHomeReferralComponent()
    }

    /**
     * The toolbar up arrow goes through onBackPressed, so it follows the same task-root rule as
     * the back key.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = if (item.itemId == android.R.id.home) {
        onBackPressed()
        true
    } else {
        super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // When no other activity sits below this one in the task, back opens the home screen
        // through the coordinator instead of plain finishing.
        when (isTaskRoot) {
            true -> userCoordinator.showHome(this, true)
            false -> super.onBackPressed()
        }
    }

    private fun showReferralDetails(details: ReferralDetails) {
        // The child and referrer descriptions are joined with one space, so "A" and "B" become "A
        // B"; the title is a localized string whose "amount" argument is the referrer gain.
        referralDescription.text = "${details.child.description} ${details.referrer.description}"
        referralCode.text = details.code
        val string = Localized.String(R.string.referral_home_title, mapOf("amount" to details.referrer.gain))
        referralTitle.text = resolveString(string)
    }

    private fun shareOnTwitter(share: Referral.Share) {
        shareToTwitter(share.twitter)
    }

    private fun shareByMessage(share: Referral.Share) {
        // The first argument is an empty string, so no recipient is filled in.
        sendMessage("", share.message)
    }

    private fun shareByEmail(share: Referral.Share) {
        // The recipient array holds one empty string, so no address is filled in.
        sendEmail(share.mailSubject, share.message, arrayOf(""))
    }

    private fun openReferralDetails() {
        // Builds a navigation holding one screen, the details activity, and starts it.
        Navigator.NavigatorBuilder(this).apply {
            addScreen(DetailsReferralActivity::class.java)
        }.build().navigate()
    }
}
