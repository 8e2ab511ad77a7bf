/*
 * Shows the ride-related popups that the presenter asks for, presenting each one through the home
 * coordinator. Every show method follows the same order: it returns early when isShowing reports
 * that kind is already up, dismisses whatever dialog the inherited field still holds, builds a new
 * one with DialogsHelper, tags it with a metrics key and hands it to showDialog. Text that depends
 * on data is resolved against the coordinator's activity context from localized strings filled
 * with ride, price or duration arguments. Shared listeners either refresh the presenter's map or
 * clear its loading flag when a popup closes.
 */
package fr.melvania.presentation.home.ride;

import android.content.Context;

import com.torvelix.translations.Contexts;
import com.torvelix.translations.Localized;

import fr.melvania.domain.common.utils.CurrencyFormatterKt;
import fr.melvania.domain.core.userstate.model.Ride;
import fr.melvania.domain.identity.model.PriceTag;
import fr.melvania.presentation.common.behavior.dialog.BaseDialogBehavior;
import fr.melvania.presentation.common.helper.DialogsHelper;
import fr.melvania.presentation.common.utils.DecimalFormats;
import fr.melvania.presentation.common.view.custom.CustomDialog;
import fr.melvania.presentation.common.view.custom.CustomDialogInterface;
import fr.melvania.presentation.common.view.custom.EarlyMeetUpDialog;
import fr.melvania.presentation.home.map.HomeCoordinator;
import fr.melvania.presentation.home.ride.view.MeetupCountDownTimer;

import java.util.HashMap;

public class RideDialog extends BaseDialogBehavior<CustomDialog, RidePresenter> implements RideDialogInterface {

    /**
     * Provides the activity context used to resolve strings and performs the actual display of
     * every dialog.
     */
    private HomeCoordinator coordinator;
    /**
     * Used by the dismissible error popups: it closes the dialog and then asks the presenter to
     * refresh the map.
     */
    private CustomDialogInterface.OnActionListener dismissListener =
            (button, index, dialog) -> {
                dialog.dismiss();
                getPresenter().refreshMap();
            };
    /**
     * The negative choice of the cancellation popups: it turns the presenter's loading state off
     * before closing, so declining does not leave loading on.
     */
    private CustomDialogInterface.OnActionListener declineListener =
            (button, index, dialog) -> {
                getPresenter().setLoading(false);
                dialog.dismiss();
            };

    public RideDialog(RidePresenter presenter, HomeCoordinator coordinator) {
        super(presenter);
        this.coordinator = coordinator;
    }

    @Override
    public String getTag() {
        return "RideDialogBehavior";
    }

    @Override
    public void showCancelDriverRefusedDialog() {
        // Returns without doing anything when the base class reports that a popup of this kind is
        // already showing, which avoids stacking duplicates.
        if (isShowing(7)) {
            return;
        }
        // The field holds only one dialog, so the previous one is closed before it is replaced.
        if (null != dialog) {
            dialog.dismiss();
        }
        dialog = DialogsHelper.createDismissibleDialogSeven(dismissListener);
        ((CustomDialog) dialog).setMetrics("ride.user_state.err.popup.cancel_driver_refused");
        showDialog((CustomDialog) dialog);
    }

    @Override
    public void showMeetupDialog() {
        if (isShowing(8)) {
            return;
        }
        if (null != dialog) {
            dialog.dismiss();
        }
        Context context = coordinator.getActivityContext();
        HashMap<String, String> driverArgs = new HashMap<>();
        // The driver's name is stored under the key "driver", which the localized string
        // substitutes.
        driverArgs.put("driver", getPresenter().getRide().getDriver().getName());
        Localized.String driverLocalizedString = new Localized.String(2131821102, driverArgs, null);
        // Joins the car's brand, model and plate. For example, brand "B", model "M" and plate "P1"
        // give "B M · P1".
        String driverCarText = String.format(
                "%s %s " + "\u00B7" + " %s",
                getPresenter().getRide().getCar().getBrand(),
                getPresenter().getRide().getCar().getModel(),
                getPresenter().getRide().getCar().getPlate());
        // The single action here only dismisses, so closing this popup does not refresh the map.
        dialog = DialogsHelper.createCustomLayoutDialog(Contexts.resolveString(context, driverLocalizedString),
                driverCarText,
                (button, index, dialog) -> dialog.dismiss());
        ((CustomDialog) dialog).setMetrics("ride._.info.popup.meetup");
        // The countdown starts when the dialog starts and is cancelled when it stops, which ties
        // the timer's life to the dialog's visibility.
        MeetupCountDownTimer meetupCountDownTimer = new MeetupCountDownTimer(
                dialog, getPresenter().getCountdownMillis(), getPresenter(), context);
        ((CustomDialog) dialog).setOnStartListener(view -> meetupCountDownTimer.startCountdown());
        ((CustomDialog) dialog).setOnStopListener(stoppedDialog -> {
            meetupCountDownTimer.cancelCountdown();
            // Clearing the field means the next show call does not try to dismiss a dialog that
            // has already stopped.
            dialog = null;
        });
        showDialog(dialog);
    }

    @Override
    public void showNoShowDialog() {
        if (isShowing(4)) {
            return;
        }
        if (null != dialog) {
            dialog.dismiss();
        }
        dialog = DialogsHelper.createDismissibleDialogFour(dismissListener);
        ((CustomDialog) dialog).setMetrics("ride.user_state.err.popup.cancel_no_show");
        showDialog((CustomDialog) dialog);
    }

    @Override
    public void showUnknownErrorDialog() {
        if (isShowing(3)) {
            return;
        }
        if (null != dialog) {
            dialog.dismiss();
        }
        // CloseListener closes the popup without the map refresh that dismissListener performs.
        dialog = DialogsHelper.createListenerDialog(new DialogsHelper.CloseListener());
        ((CustomDialog) dialog).setMetrics("ride.cancel.err.popup.unknown");
        showDialog((CustomDialog) dialog);
    }

    @Override
    public void showCancelFeesDialog(PriceTag price, int duration) {
        if (isShowing(10)) {
            return;
        }
        if (null != dialog) {
            dialog.dismiss();
        }
        // The confirm action records the cancellation with the presenter and then closes the
        // dialog.
        CustomDialogInterface.OnActionListener freeCancel = (button, index, dialog) -> {
            presenter.trackCancelation();
            dialog.dismiss();
        };
        Context context = coordinator.getActivityContext();
        HashMap<String, String> priceArgs = new HashMap<>();
        // The price is formatted for the context's locale and placed under the key "amount". The
        // duration is placed as an integer under "minutes".
        priceArgs.put("amount", CurrencyFormatterKt.formatPriceTag(price, context));
        Localized.String priceLocalizedString = new Localized.String(2131820628, priceArgs, null);
        HashMap<String, String> timeArgs = new HashMap<>();
        timeArgs.put("minutes", DecimalFormats.formatInteger(duration));
        Localized.String timeCountdownLocalizedString = new Localized.String(2131820626, timeArgs, null);
        // The first listener handles the yes action, which tracks the cancellation.
        // declineListener handles the no action.
        dialog = DialogsHelper.createYesNoDialog(freeCancel, declineListener,
                Contexts.resolveString(context, priceLocalizedString),
                Contexts.resolveString(context, timeCountdownLocalizedString));
        ((CustomDialog) dialog).setMetrics("ride.booking.info.popup.cancel_fees");
        showDialog((CustomDialog) dialog);
    }

    @Override
    public void showEarlyMeetupDialog() {
        if (isShowing(9)) {
            return;
        }
        if (null != dialog) {
            dialog.dismiss();
        }
        String carDescription = getPresenter().getCarDescription();

        Ride ride = getPresenter().getRide();
        // The early meetup dialog is built in place from the presenter's car description, the
        // driver and car thumbnails, the meetup calendar and the fees info.
        EarlyMeetUpDialog earlyMeetUpDialog = DialogsHelper.createEarlyMeetUpDialog(carDescription);
        earlyMeetUpDialog.setDriverAvatarUrl(ride.getDriver().getThumbnailUrl());
        earlyMeetUpDialog.setCarAvatarUrl(ride.getCar().getThumbnailUrl());
        earlyMeetUpDialog.setDate(getPresenter().getMeetUpCalendar());
        earlyMeetUpDialog.setFees(getPresenter().getFeesInfo());
        earlyMeetUpDialog.setMetrics("ride._.info.popup.early_meetup");
        // It is stored in the shared field so that a later show call can dismiss it.
        dialog = earlyMeetUpDialog;
        showDialog((CustomDialog) dialog);
    }

    @Override
    public void showRiderCancelDialog() {
        if (isShowing(6)) {
            return;
        }
        if (null != dialog) {
            dialog.dismiss();
        }
        dialog = DialogsHelper.createDismissibleDialogSix(dismissListener);
        ((CustomDialog) dialog).setMetrics("ride.user_state.err.popup.rider_cancel");
        showDialog((CustomDialog) dialog);
    }

    @Override
    public void showFreeCancelDialog() {
        if (isShowing(2)) {
            return;
        }
        if (null != dialog) {
            dialog.dismiss();
        }
        CustomDialogInterface.OnActionListener freeCancel = (button, index, dialog) -> {
            getPresenter().trackCancelation();
            dialog.dismiss();
        };
        // The two-button popup either tracks a free cancellation or declines it through
        // declineListener.
        dialog = DialogsHelper.createTwoButtonDialog(freeCancel, declineListener);
        ((CustomDialog) dialog).setMetrics("ride._.info.popup.cancel_free");
        showDialog((CustomDialog) dialog);
    }

    @Override
    public void showCancelConfirmDialog() {
        if (isShowing(3)) {
            return;
        }
        if (null != dialog) {
            dialog.dismiss();
        }
        dialog = DialogsHelper.createDismissibleDialogThree(dismissListener);
        ((CustomDialog) dialog).setMetrics("ride.user_state.err.popup.cancel_cfm");
        showDialog((CustomDialog) dialog);
    }

    @Override
    public void showDriverCancelDialog() {
        if (isShowing(5)) {
            return;
        }
        if (null != dialog) {
            dialog.dismiss();
        }
        dialog = DialogsHelper.createDismissibleDialogFive(dismissListener);
        ((CustomDialog) dialog).setMetrics("ride.user_state.err.popup.driver_cancel");
        showDialog((CustomDialog) dialog);
    }

    @Override
    public void showFreeCancelFeesDialog(PriceTag price, int duration) {
        if (isShowing(1)) {
            return;
        }
        if (null != dialog) {
            dialog.dismiss();
        }
        // Confirming records the cancellation and then closes the dialog. declineListener is the
        // alternative choice.
        CustomDialogInterface.OnActionListener payCancel = (button, index, dialog) -> {
            presenter.trackCancelation();
            dialog.dismiss();
        };
        Context context = coordinator.getActivityContext();
        HashMap<String, String> priceArgs = new HashMap<>();
        priceArgs.put("amount", CurrencyFormatterKt.formatPriceTag(price, context));
        Localized.String priceLocalizedString = new Localized.String(2131821407, priceArgs, null);
        HashMap<String, String> timeArgs = new HashMap<>();
        // The duration is passed under the key "free_cancel_max_time", unlike the "minutes" key
        // used by showCancelFeesDialog.
        timeArgs.put("free_cancel_max_time", DecimalFormats.formatInteger(duration));
        Localized.String timeCountdownLocalizedString = new Localized.String(2131821408, timeArgs, null);
        dialog = DialogsHelper.createChoiceDialog(payCancel, declineListener,
                Contexts.resolveString(context, priceLocalizedString),
                Contexts.resolveString(context, timeCountdownLocalizedString));

        ((CustomDialog) dialog).setMetrics("ride.ride.info.popup.cancel_fees");
        showDialog((CustomDialog) dialog);
    }

    /**
     * Every show method passes through here, so overriding it changes how all of these popups are
     * presented.
     */
    protected void showDialog(CustomDialog dialog) {
        coordinator.showDialog(dialog);
    }
}
