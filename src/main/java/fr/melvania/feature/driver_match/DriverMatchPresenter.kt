/*
 * Turns the driver-match interactor's state stream into the view outputs declared by Out: titles,
 * the cancel, retry and loader flags, and error dialogs. Each output maps the same state
 * Observable on its own, so the outputs share no state and each follows the latest status. Error
 * statuses reach the view only through the dialog stream, whose dismiss callbacks push events back
 * into the interactor.
 */
package fr.melvania.feature.driver_match

import com.torvelix.swipr.SwiprPresenter
import com.torvelix.translations.Localized
import fr.melvania.data.order.PriceExpired
import fr.melvania.data.order.UserIsBusy
import fr.melvania.presentation.common.helper.DialogsHelper
import fr.melvania.presentation.common.view.custom.CustomDialog
import io.reactivex.Observable

class DriverMatchPresenter(
        driverMatchInteractor: DriverMatchInteractor
) : SwiprPresenter(),
        Out {

    /**
     * Cancelling and Expired each get their own title; every other status, Idle and errors
     * included, falls back to the finding-driver title, and the subtitle below uses the same
     * split.
     */
    override val mainTitleText: Observable<Localized> = driverMatchInteractor.state.map {
        when (it.status) {
            DriverMatchInteractor.Status.Cancelling -> Localized.String(R.string.ds_loader_order_findingdriver_cancel_title)
            DriverMatchInteractor.Status.Expired -> Localized.String(R.string.ds_ride_float_expired)
            else -> Localized.String(R.string.ds_loader_order_findingdriver_title)
        }
    }

    override val subTitleText: Observable<Localized> = driverMatchInteractor.state.map {
        when (it.status) {
            DriverMatchInteractor.Status.Cancelling -> Localized.String(R.string.ds_loader_order_findingdriver_cancel_subtitle)
            DriverMatchInteractor.Status.Expired -> Localized.String(R.string.ds_ride_float_expired_descriptif)
            else -> Localized.String(R.string.ds_loader_order_findingdriver_subtitle)
        }
    }

    /**
     * Cancel is allowed while searching, after expiry or on any Error subtype (the is check
     * matches all of them), but not while a cancel is running; distinctUntilChanged drops repeated
     * identical flags.
     */
    override val isCancelEnabled: Observable<Boolean> = driverMatchInteractor.state.map {
        it.status == DriverMatchInteractor.Status.Idle
                || it.status == DriverMatchInteractor.Status.Expired
                || it.status is DriverMatchInteractor.Status.Error
    }.distinctUntilChanged()

    override val isRetryVisible: Observable<Boolean> = driverMatchInteractor.state.map {
        it.status == DriverMatchInteractor.Status.Expired
    }.distinctUntilChanged()

    /**
     * Among errors only CancelFailed keeps the loader, matched by equality rather than type, so
     * for example RetryFailed hides it.
     */
    override val isLoaderVisible: Observable<Boolean> = driverMatchInteractor.state.map {
        it.status == DriverMatchInteractor.Status.Idle
                || it.status == DriverMatchInteractor.Status.Cancelling
                || it.status == DriverMatchInteractor.Status.Error.CancelFailed
    }.distinctUntilChanged()

    /**
     * Every emission whose status is an Error builds a new dialog, with no deduplication.
     */
    override val dialog: Observable<CustomDialog> = driverMatchInteractor.state
            .map { it.status }
            .filter { it is DriverMatchInteractor.Status.Error }
            .cast(DriverMatchInteractor.Status.Error::class.java)
            .map {
                when (it) {
                    is DriverMatchInteractor.Status.Error.RetryFailed -> when (it.throwable) {
                        is PriceExpired -> {
                            // The price-expired and user-busy dialogs report dismissal by pushing
                            // Unit into the interactor's onDismissed subject; the default close
                            // dialog has no such callback.
                            DialogsHelper.createAlertDialog {
                                driverMatchInteractor.onDismissed().onNext(Unit)
                            }.apply { setMetrics("order.ride_create.err.popup.price_expired") }
                        }
                        is UserIsBusy -> {
                            DialogsHelper.createNotifyDialog {
                                driverMatchInteractor.onDismissed().onNext(Unit)
                            }.apply { setMetrics("order.ride_create.err.popup.user_busy") }
                        }
                        else -> DialogsHelper.createDefaultCloseDialog().apply { setMetrics("order.driver_match.err.popup.unknown") }
                    }

                    else -> DialogsHelper.createDefaultCloseDialog().apply {
                        setMetrics("order.driver_match.err.popup.unknown")
                    }
                }
            }
}
