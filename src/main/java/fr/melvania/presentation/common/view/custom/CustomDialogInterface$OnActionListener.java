package fr.melvania.presentation.common.view.custom;

import android.view.View;

public interface CustomDialogInterface$OnActionListener {
    /**
     * index is the view's position in the action row, separators included.
     */
    void onAction(View view, int index, CustomDialog dialog);
}
