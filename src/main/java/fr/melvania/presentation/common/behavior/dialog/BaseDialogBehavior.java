package fr.melvania.presentation.common.behavior.dialog;

import fr.melvania.presentation.common.base.presenter.Presenter;
import fr.melvania.presentation.common.behavior.Behavior;

/**
 * An abstract class for all dialog behavior
 *
 * @param <D> The type of dialog wrapped by the behavior
 * @param <P> The type of Presenter required by the behavior
 */
public abstract class BaseDialogBehavior<D extends Dialog, P extends Presenter>
    implements Behavior, DialogBehavior {

    /**
     * The dialog wrapped by the behavior
     */
    protected D dialog = null;

    /**
     * The presenter required by the behavior
     */
    protected P presenter;

    //
    // Constructor
    //

    /**
     * Constructor
     *
     * @param presenter The presenter
     */
    public BaseDialogBehavior(P presenter) {
        this.presenter = presenter;
    }

    //
    // Methods
    //

    @Override
    public void dismiss() {
        // Does nothing until a subclass assigns dialog.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public boolean isShowing(int requestCode) {
        // False when no dialog is set. Otherwise the dialog must be visible and its getRequestCode()
        // must equal requestCode.
        return dialog != null && dialog.isVisible()
            && dialog.getRequestCode() == requestCode;
    }

    //
    // Getters
    //

    /**
     * Gets the presenter required by the behavior
     *
     * @return the presenter instance
     */
    public P getPresenter() {
        return presenter;
    }

}
