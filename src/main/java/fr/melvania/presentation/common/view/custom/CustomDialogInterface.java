/*
 * Two callback shapes, each receiving a view and the dialog itself; the action callback also
 * receives an int index.
 */
package fr.melvania.presentation.common.view.custom;

import android.view.View;

/**
 * Listeners of {@link CustomDialog}.
 */
public interface CustomDialogInterface {

    interface OnActionListener {
        void onAction(View view, int index, CustomDialog dialog);
    }

    interface OnClickListener {
        void onClick(View view, CustomDialog dialog);
    }
}
