package fr.melvania.presentation.common.view.custom;

import android.view.View;

public interface CustomDialogInterface$OnClickListener {
    /**
     * Gets the clicked content view and the dialog that owns it.
     */
    void onClick(View view, CustomDialog dialog);
}
