/*
 * Eleven show methods, one per popup, two of which also take a PriceTag and an int duration;
 * isShowing queries by int id, and dismiss takes no argument.
 */
package fr.melvania.presentation.home.ride;

import fr.melvania.domain.identity.model.PriceTag;

/**
 * The ride popups RidePresenter asks for; RideDialog shows them.
 */
public interface RideDialogInterface {

    void showCancelDriverRefusedDialog();

    void showMeetupDialog();

    void showNoShowDialog();

    void showUnknownErrorDialog();

    void showCancelFeesDialog(PriceTag price, int duration);

    void showEarlyMeetupDialog();

    void showRiderCancelDialog();

    void showFreeCancelDialog();

    void showCancelConfirmDialog();

    void showDriverCancelDialog();

    void showFreeCancelFeesDialog(PriceTag price, int duration);

    boolean isShowing(int id);

    void dismiss();
}
