/*
 * Drives a promo-code screen by turning view events on the PublishSubjects into state on the
 * BehaviorSubjects the view observes. The init block wires every event and the deep-link source
 * once, and all subscriptions go into the inherited disposables. onStarted and onRetry reload the
 * history: the user's promo codes are zipped with their credit, active codes are placed first, and
 * a credit row may be inserted. onSubmit sends the last typed code to the add interactor, then
 * drives the button state, the input lock and the error streams from the outcome.
 */
package fr.melvania.presentation.promocode.home

import android.content.Context

import com.torvelix.swipr.SwiprActivityPresenter

import com.torvelix.pratik.context.getCurrentLocale

import fr.melvania.R
import fr.melvania.data.common.exception.api.ApiExceptionLegacy
import fr.melvania.data.common.exception.api.NetworkExceptionLegacy
import fr.melvania.domain.common.utils.formatCurrency
import fr.melvania.domain.core.config.ConfigManager
import fr.melvania.domain.core.deeplink.interactor.GetDeepLinkDataInteractor
import fr.melvania.domain.core.deeplink.interactor.PopDeepLinkDataInteractor
import fr.melvania.domain.core.deeplink.model.DeepLinkAction
import fr.melvania.domain.core.deeplink.model.DeepLinkData
import fr.melvania.domain.core.deeplink.model.DeepLinkParameter
import fr.melvania.domain.core.deeplink2.DeepLinkInteractor
import fr.melvania.domain.core.deeplink2.DeepLinkState
import fr.melvania.domain.core.deeplink2.promocode.PromoCodeDeepLinkParams
import fr.melvania.domain.core.deeplink2.promocode.PromoCodeRoute
import fr.melvania.domain.core.deeplink2.promocodelist.PromoCodeListRoute
import fr.melvania.domain.identity.model.PriceTag
import fr.melvania.domain.identity.model.toOptional
import fr.melvania.domain.profile.interactor.UserInteractor
import fr.melvania.domain.promocode.interactor.AddPromoCodeInteractor
import fr.melvania.domain.promocode.interactor.GetPromoCodesInteractor
import fr.melvania.domain.promocode.model.PromoCode
import fr.melvania.presentation.common.view.custom.MorphingButton
import fr.melvania.presentation.promocode.home.view.DiscountListItem
import fr.melvania.presentation.promocode.home.view.toDiscountListItems

import io.reactivex.rxkotlin.zipWith
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class PromoCodeHistoryPresenter(
    configManager: ConfigManager,
    private val getDeepLinkDataInteractor: GetDeepLinkDataInteractor,
    private val popDeepLinkDataInteractor: PopDeepLinkDataInteractor,
    private val deepLinkInteractor: DeepLinkInteractor,
    private val addPromoCodeInteractor: AddPromoCodeInteractor,
    private val getPromoCodesInteractor: GetPromoCodesInteractor,
    private val userInteractor: UserInteractor,
    private val context: Context
) : SwiprActivityPresenter(), In, Out {

    override val onCodeClicked: PublishSubject<PromoCode.Code> = PublishSubject.create()
    override val onCodeChanged: PublishSubject<String> = PublishSubject.create()
    override val onSubmit: PublishSubject<Any> = PublishSubject.create()
    override val onRetry: PublishSubject<Any> = PublishSubject.create()
    override val onStarted: PublishSubject<Any> = PublishSubject.create()

    /**
     * BehaviorSubjects replay their latest value to a view that subscribes later, while the
     * PublishSubjects only reach observers subscribed at emission time.
     */
    override val discountItems: BehaviorSubject<List<DiscountListItem>> = BehaviorSubject.create()
    override val contentType: BehaviorSubject<ContentType> = BehaviorSubject.create()
    override val isInputEnabled: BehaviorSubject<Boolean> = BehaviorSubject.create()
    override val addedDiscount: BehaviorSubject<DiscountListItem> = BehaviorSubject.create()
    override val isLoaderVisible: BehaviorSubject<Boolean> = BehaviorSubject.create()
    override val networkError: PublishSubject<Unit> = PublishSubject.create()
    override val serverError: PublishSubject<Unit> = PublishSubject.create()
    private val errorTranslation: PublishSubject<PriceTag> = PublishSubject.create()

    override val codeDetails: PublishSubject<PromoCode.Code> = PublishSubject.create()
    override val buttonState: BehaviorSubject<MorphingButton.State> = BehaviorSubject.create()
    override val inputText: BehaviorSubject<String> = BehaviorSubject.create()
    override val inputError: PublishSubject<String> = PublishSubject.create()
    /**
     * This holds the latest text from onCodeChanged and is read on submit. A code pushed through
     * inputText by a deep link does not update it.
     */
    private val promoCode: BehaviorSubject<String> = BehaviorSubject.create()

    init {
        // Seeding IDLE gives the button a state before any submit happens.
        buttonState.onNext(MorphingButton.State.IDLE)

        // The config flag chooses between the legacy stored deep link and the state stream of
        // deepLinkInteractor.
        if (!configManager.getBoolean("ENABLE_NEW_DEEPLINK")) {
            observeDeepLinkData().addTo(disposables)
        } else {
            // Only Success states for PromoCodeRoute pass the filter, so casting the params to
            // PromoCodeDeepLinkParams relies on that route always carrying them.
            // distinctUntilChanged skips a repeated identical state, and reset() marks the link as
            // consumed.
            deepLinkInteractor
                    .state
                    .distinctUntilChanged()
                    .filter { it.isStateForDeepLinkRoute(PromoCodeRoute::class.java) && it is DeepLinkState.Success }
                    .map { (it as DeepLinkState.Success).params as PromoCodeDeepLinkParams }
                    .subscribe {
                        inputText.onNext(it.promoCodeValidation.name)
                        deepLinkInteractor.reset()
                    }
                    .addTo(disposables)
            // The list route needs no input here; its Success state is only reset so it is
            // consumed.
            deepLinkInteractor
                    .state
                    .distinctUntilChanged()
                    .filter { it.isStateForDeepLinkRoute(PromoCodeListRoute::class.java) && it is DeepLinkState.Success }
                    .subscribe {
                        deepLinkInteractor.reset()
                    }
                    .addTo(disposables)
        }

        // Subscribing the subject as an Observer returns no Disposable, so this forwarding is not
        // added to disposables.
        onCodeClicked.subscribe(codeDetails)
        onCodeChanged.subscribe {
            onPromoCodeChanged(it)
        }.addTo(disposables)
        onSubmit.subscribe {
            // Before any onCodeChanged the field is empty, so the empty code is submitted.
            submitPromoCode(promoCode.value ?: "")
        }.addTo(disposables)
        // A retry and a start both rerun the full history load.
        onRetry.subscribe {
            updatePromoCodeHistory()
        }.addTo(disposables)
        onStarted.subscribe {
            updatePromoCodeHistory()
        }.addTo(disposables)
    }

    /**
     * The button goes to PROGRESS and input is locked before the request. The error callback
     * unlocks input, because onComplete does not run after an error.
     */
    private fun submitPromoCode(promoCode: String) {
        buttonState.onNext(MorphingButton.State.PROGRESS)
        isInputEnabled.onNext(false)

        addPromoCodeInteractor
                .withPromoCode(promoCode)
                .execute()
                .subscribe(
                        { addPromoCodeItem(it) },
                        { showAddPromoCodeError(it) },
                        { onPromoCodeAdded() }
                ).addTo(disposables)
    }

    /**
     * Each change also clears the shown error by emitting an empty string.
     */
    fun onPromoCodeChanged(promoCode: String) {
        this.promoCode.onNext(promoCode)
        inputError.onNext("")
    }

    /**
     * The error callback is empty, so an absent stored deep link leaves the screen untouched.
     */
    private fun observeDeepLinkData() =
            getDeepLinkDataInteractor
                    .execute()
                    .subscribe({ handleDeepLink(it) }, { /* no deep link stored */ })

    private fun handleDeepLink(data: DeepLinkData) {
        if (data.action == DeepLinkAction.PROMO_CODE) {
            data.parameters?.let { parameters ->
                val promoCode = parameters[DeepLinkParameter.PROMO_CODE] as String
                inputText.onNext(promoCode)
                // Popping the PROMO_CODE action removes the stored link so it is not applied
                // again; both of its results are ignored.
                popDeepLinkDataInteractor.withAction(DeepLinkAction.PROMO_CODE)
                        .execute()
                        .subscribe({ }, { })
                        .addTo(disposables)
            }
        }
    }

    /**
     * Both branches push the list, so an empty result also replaces earlier items. Only
     * contentType differs between them.
     */
    private fun showDiscounts(discountList: List<DiscountListItem>) =
        if (discountList.isNotEmpty()) {
            contentType.onNext(ContentType.List)
            discountItems.onNext(discountList)
        } else {
            contentType.onNext(ContentType.NoContent)
            discountItems.onNext(discountList)
        }

    private fun hideLoading() {
        isLoaderVisible.onNext(false)
    }

    /**
     * Mapping: a network exception gives NetworkError, an API exception with a message gives
     * ApiError(message), and an API exception without a message or any other throwable gives
     * UnknownError.
     */
    private fun showError(throwable: Throwable) {
        isLoaderVisible.onNext(false)
        contentType.onNext(ContentType.Error(
                when (throwable) {
                    is NetworkExceptionLegacy -> ErrorType.NetworkError
                    is ApiExceptionLegacy -> {
                        throwable.apiErrorEntity?.message?.let {
                            ErrorType.ApiError(it)
                        } ?: ErrorType.UnknownError
                    }
                    else -> ErrorType.UnknownError
                }))
    }

    private fun addPromoCodeItem(promoCode: PromoCode) {
        contentType.onNext(ContentType.List)
        // The added code becomes a single item, which sets the content type to List even when the
        // screen showed NoContent.
        addedDiscount.onNext(DiscountListItem(promoCode.code.name, promoCode.code.status, promoCode.code.description, false, promoCode.code))
    }

    /**
     * Completion unlocks input, marks the button COMPLETED and clears the field.
     */
    private fun onPromoCodeAdded() {
        isInputEnabled.onNext(true)
        buttonState.onNext(MorphingButton.State.COMPLETED)
        inputText.onNext("")
    }

    private fun showAddPromoCodeError(throwable: Throwable) {
        when (throwable) {
            is ApiExceptionLegacy -> {
                // The API message goes to inputError. Without a message, this falls back to
                // networkError, as for unknown errors.
                throwable.apiErrorEntity?.message?.let {
                    inputError.onNext(it)
                } ?: networkError.onNext(Unit)
            }
            is NetworkExceptionLegacy -> serverError.onNext(Unit)
            else -> networkError.onNext(Unit)
        }
        // Every error branch ends with input unlocked and the button in ERROR.
        isInputEnabled.onNext(true)
        buttonState.onNext(MorphingButton.State.ERROR)
    }

    /**
     * The loader and the Loading content are set before the two sources are requested.
     */
    private fun updatePromoCodeHistory() {
        isLoaderVisible.onNext(true)
        contentType.onNext(ContentType.Loading)

        val getPromoCodesResult = getPromoCodesInteractor.execute()

        // Credit is wrapped as an optional so a user without credit still yields a value for the
        // zip.
        val getUserResult =
                userInteractor.observeUser().map { it.credit.toOptional() }

        // zipWith pairs emissions one to one, so a list is built only once both the codes and the
        // user have emitted.
        getPromoCodesResult.zipWith(getUserResult)
                // preparing the promo code items
                .map { getPromoCodesResultWithUserChange ->
                    val itemList = getPromoCodesResultWithUserChange.first
                            .toDiscountListItems()

                    // Active items come first and each group keeps its order. For example, [A
                    // inactive, B active, C inactive, D active] becomes [B, D, A, C].
                    val list = ArrayList<DiscountListItem>()
                    list.addAll(itemList.filter { it.isActive() })
                    list.addAll(itemList.filter { !it.isActive() })
                    return@map Pair(list, getPromoCodesResultWithUserChange.second)
                }
                .map { listAndCreditWithUserChange ->
                    listAndCreditWithUserChange.second.ifPresent { priceTag ->
                        if (priceTag.amount > 0) {
                            // The credit row is inserted just after the last active item: in the
                            // example, index 1 + 1 = 2. With no active item, indexOfLast returns
                            // -1, so the row goes to index 0. A missing credit or an amount of
                            // zero or less adds no row.
                            listAndCreditWithUserChange.first.add(listAndCreditWithUserChange.first.indexOfLast { discountListItem -> discountListItem.isActive() } + 1,
                                    DiscountListItem(formatCurrency(priceTag.amount, priceTag.currency, context.getCurrentLocale()),
                                            PromoCode.Status.Active(null), context.getString(R.string.page_sponsorship_credit_available), false, null))
                        }
                    }
                    // The list from the pair was changed in place and is passed on as the
                    // displayed list.
                    return@map listAndCreditWithUserChange.first
                }
                // displaying the promo code items
                .subscribe(
                        { showDiscounts(it) },
                        { showError(it) },
                        { hideLoading() }
                ).addTo(disposables)
    }

}
