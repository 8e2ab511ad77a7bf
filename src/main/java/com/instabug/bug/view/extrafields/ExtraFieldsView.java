package com.instabug.bug.view.extrafields;

import androidx.fragment.app.Fragment;

import com.instabug.library.core.ui.BaseContract;

/**
 * Position is the index into the field list, which the fragment also uses as that row's view id.
 */
interface ExtraFieldsView extends BaseContract.View<Fragment> {

    /**
     * Show an error message for one of the fields in the list
     *
     * @param position position of the field in the list
     */
    void showError(int position);

    /**
     * Clear the error message for one of the fields in the list
     *
     * @param position position of the field in the list
     */
    void clearError(int position);
}
