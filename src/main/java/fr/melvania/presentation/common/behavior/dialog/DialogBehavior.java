package fr.melvania.presentation.common.behavior.dialog;

/**
 * An interface to control a dialog
 */
public interface DialogBehavior {

    /**
     * Dismisses the dialog
     */
    void dismiss();

    /**
     * Checks whether the dialog is showing on the screen or not
     *
     * @param requestCode The request Code to distinguish between the different dialogs
     * @return true if it's showing, false otherwise
     */
    boolean isShowing(int requestCode);

}
