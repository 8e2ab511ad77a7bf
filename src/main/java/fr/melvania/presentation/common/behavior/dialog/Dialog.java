package fr.melvania.presentation.common.behavior.dialog;

/**
 * A base interface wrapped by behaviors
 */
public interface Dialog {

    /**
     * Gets the identifier for the dialog
     *
     * @return the identifier
     */
    int getRequestCode();

    /**
     * Dismisses the dialog
     */
    void dismiss();

    /**
     * Checks if the dialog is visible
     *
     * @return true if it's visible, false otherwise
     */
    boolean isVisible();

}
