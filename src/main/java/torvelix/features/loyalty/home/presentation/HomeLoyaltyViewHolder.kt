/*
 * Shows the loyalty home screen, feeding taps into the presenter's inputs and drawing its outputs.
 * Each attach sets up the shop list and status line once, then fires the opening and load inputs.
 * bindDisposables links clicks to inputs and each output to a view or to the purchase dialog, all
 * observed on the injected scheduler. bindViewState switches between loading, error and content
 * and fills the status, wheel, shop and deactivated parts. A reward-details output opens a
 * purchase dialog kept in a field; later button-state, success and error outputs update that
 * dialog, and detaching dismisses it.
 */
package torvelix.features.loyalty.home.presentation

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import com.jakewharton.rxbinding3.view.clicks
import com.torvelix.pratik.color.toColor
import com.torvelix.pratik.format.formatToShortDisplay
import com.torvelix.pratik.rx.relay
import com.torvelix.pratik.view.setVisible
import com.torvelix.swipr.SwiprViewHolder
import com.torvelix.swipr.utils.requireView
import com.torvelix.translations.resolve
import com.torvelix.translations.resolveString
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import torvelix.features.loyalty.LoyaltyCoordinator
import torvelix.features.loyalty.R
import torvelix.features.loyalty.home.HomeLoyaltyInputs
import torvelix.features.loyalty.home.HomeLoyaltyOutputs
import torvelix.features.loyalty.home.HomeLoyaltyOutputs.UserLoyaltyStatus.Content
import torvelix.features.loyalty.home.RewardDetailsItem
import torvelix.features.loyalty.statusline.LoyaltyStatusLineComponent
import java.util.Date

/**
 * The loyalty home: status, coins, status line, perks, wheel and shop, with the purchase dialog of
 * a shop reward. Taps go to the inputs the interactor reads them from.
 */
class HomeLoyaltyViewHolder(
    container: ViewGroup,
    private val statusLineBuilder: LoyaltyStatusLineComponent.Builder,
    private val navigationClicked: LoyaltyCoordinator.NavigationClicked,
    private val scheduler: Scheduler
) : SwiprViewHolder<ConstraintLayout, HomeLoyaltyPresenter, HomeLoyaltyInputs, HomeLoyaltyOutputs>(
    container,
    R.layout.layout_home_loyalty
) {

    private val toolbar by requireView<Toolbar>(R.id.toolbar)
    private val loading by requireView<View>(R.id.home_loyalty_loading)
    private val error by requireView<View>(R.id.home_loyalty_error)
    private val retry by requireView<View>(R.id.home_loyalty_retry)
    private val content by requireView<View>(R.id.home_loyalty_content)
    private val statusName by requireView<TextView>(R.id.home_loyalty_status_name)
    private val nextStatus by requireView<TextView>(R.id.home_loyalty_next_status)
    private val coins by requireView<TextView>(R.id.home_loyalty_coins)
    private val statusLine by requireView<ViewGroup>(R.id.home_loyalty_status_line)
    private val perks by requireView<View>(R.id.home_loyalty_perks)
    private val wheel by requireView<View>(R.id.home_loyalty_wheel)
    private val wheelPrice by requireView<TextView>(R.id.home_loyalty_wheel_price)
    private val shop by requireView<RecyclerView>(R.id.home_loyalty_shop)
    private val deactivatedTitle by requireView<TextView>(R.id.home_loyalty_deactivated_title)
    private val deactivatedDescription by requireView<TextView>(R.id.home_loyalty_deactivated_description)
    private val legalInformation by requireView<View>(R.id.home_loyalty_legal_information)

    /**
     * Set by showRewardDetails each time details arrive; the purchase outputs and the detach
     * handler act on whichever dialog it last held, and do nothing while it is null.
     */
    private var dialog: PurchaseRewardDialog? = null

    override fun onAttached() {
        // A null adapter marks the first attach, so the layout manager, shop adapter and status
        // line view are created only once, however often the screen is attached.
        if (shop.adapter == null) {
            shop.layoutManager = LinearLayoutManager(context)
            shop.adapter = HomeLoyaltyShopAdapter(inputs)
            statusLineBuilder.module(LoyaltyStatusLineComponent.Module(statusLine)).build().getViewHolder().addToRootView()
        }
        // Both signals fire on every attach, so coming back to the screen counts as a new opening
        // and reloads the loyalty data.
        inputs.loyaltyOpened().onNext(Unit)
        inputs.loyaltyRequested().onNext(Unit)
    }

    override fun bindDisposables(disposables: CompositeDisposable) {
        // Back goes straight to the coordinator callback, not through the inputs; retry feeds the
        // same loyaltyRequested input that onAttached fires, so a retry is a fresh load.
        toolbar.navigationClicks().subscribe { navigationClicked.invoke() }.addTo(disposables)
        (retry.clicks() relay inputs.loyaltyRequested()).addTo(disposables)
        (coins.clicks() relay inputs.coinsClicked()).addTo(disposables)
        (perks.clicks() relay inputs.perksClicked()).addTo(disposables)
        (wheel.clicks() relay inputs.wheelClicked()).addTo(disposables)
        (legalInformation.clicks() relay inputs.legalInformationClicked()).addTo(disposables)

        // Every output is moved onto the injected scheduler before it touches a view or the
        // dialog.
        outputs.viewState.observeOn(scheduler).subscribe { bindViewState(it) }.addTo(disposables)
        outputs.rewardDetails.observeOn(scheduler).subscribe { showRewardDetails(it) }.addTo(disposables)
        // Button state and purchase success only reach an open dialog; with none held they are
        // dropped.
        outputs.shopPurchaseButtonState.observeOn(scheduler).subscribe { dialog?.setButtonState(it) }.addTo(disposables)
        outputs.shopPurchaseSuccess.observeOn(scheduler).subscribe { dialog?.animate() }.addTo(disposables)
        // Only true values act: the held dialog gets the retry description and its retry action
        // set up.
        outputs.showErrorDialog.observeOn(scheduler).filter { it }.subscribe {
            dialog?.apply {
                setDescription(R.string.new_loyalty_program_retry_dialog_reward_description)
                setUpRetryPrimaryAction()
            }
        }.addTo(disposables)
    }

    /**
     * Dismisses any held dialog so it does not stay on screen once the view is detached.
     */
    override fun onViewDetachedFromWindow(v: View) {
        super.onViewDetachedFromWindow(v)
        dialog?.dismiss()
    }

    /**
     * Exactly one of loading, error and content is visible; the rest of the method runs only for
     * Success.
     */
    private fun bindViewState(viewState: HomeLoyaltyOutputs.ViewState) {
        loading.setVisible(viewState is HomeLoyaltyOutputs.ViewState.Loading)
        error.setVisible(viewState is HomeLoyaltyOutputs.ViewState.Error)
        content.setVisible(viewState is HomeLoyaltyOutputs.ViewState.Success)
        if (viewState !is HomeLoyaltyOutputs.ViewState.Success) return

        val status = viewState.status
        toolbar.setBackgroundColor(status.statusColor.toColor())
        statusName.text = context.resolveString(status.statusName)
        // Values in the nextStatus text that are Dates are shown in short date form; any other
        // value uses its toString.
        nextStatus.text = context.resolve(status.nextStatus) { (it.value as? Date)?.formatToShortDisplay() ?: it.value.toString() }
        coins.text = status.coinsAmount
        legalInformation.setVisible(status.legalInformationPage.isPresent)

        // Content is read with safe casts, so anything that is neither Activated nor Deactivated
        // hides the wheel, the shop and both deactivated texts.
        val activated = status.content as? Content.Activated
        val userWheel = activated?.userWheel?.orNull()
        wheel.setVisible(userWheel != null)
        // Price, colour and enabled state change only while a wheel exists; priceColor is a colour
        // resource id read through the context.
        userWheel?.let {
            wheelPrice.text = it.price
            wheelPrice.setTextColor(context.getColor(it.priceColor))
            wheel.isEnabled = it.enabled
        }
        val rewards = activated?.shopRewardItems?.orNull()
        // When there are no rewards the shop is hidden and its adapter gets an empty list rather
        // than none.
        shop.setVisible(rewards != null)
        (shop.adapter as HomeLoyaltyShopAdapter).setRewards(rewards ?: emptyList())

        // For non-deactivated content both texts are hidden and set to null.
        val deactivated = status.content as? Content.Deactivated
        deactivatedTitle.setVisible(deactivated != null)
        deactivatedDescription.setVisible(deactivated != null)
        deactivatedTitle.text = deactivated?.title
        deactivatedDescription.text = deactivated?.description
    }

    /**
     * Each details output builds and shows a new dialog and replaces the field; the primary and
     * retry actions both send this reward's id as a purchase request.
     */
    private fun showRewardDetails(item: RewardDetailsItem) {
        dialog = PurchaseRewardDialog(context, R.style.Theme_Rider).apply {
            setHeaderColor(item.primaryColor.toColor())
            setPictureLayout(R.layout.layout_loyalty_dialog_header)
            setPrimaryActionLayout(R.layout.layout_loyalty_dialog_action)
            setTitle(item.title)
            setDescription(item.innerLongDescription)
            setHeaderText(item.innerShortDescription)
            setButtonTitle(context.resolveString(item.primaryActionText))
            setButtonRightIcon(R.drawable.ic_loyalty_coin)
            setButtonEnabled(item.isEnabled)
            setPrimaryAction { inputs.purchaseRequested().onNext(item.id) }
            retryAction = { inputs.purchaseRequested().onNext(item.id) }
            contentDisplayAction = { setDescription(item.innerLongDescription) }
            // Back reports to the inputs before dismissing; redirect dismisses first and only then
            // asks to book a ride.
            setOnBackAction {
                inputs.backToShopClicked().onNext(Unit)
                dismiss()
            }
            setOnRedirectAction {
                dismiss()
                inputs.bookRideClicked().onNext(Unit)
            }
            // A cancelled dialog is reported as a cancelled purchase.
            setOnCancelListener { inputs.purchaseCancelled().onNext(Unit) }
        }.also { it.show() }
    }
}
