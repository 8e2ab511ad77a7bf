/*
 * Contract the thanks presenter uses to show or hide branding.
 */
package com.instabug.survey.ui.thanks;

import androidx.fragment.app.Fragment;

import com.instabug.library.core.ui.BaseContract;

public interface ThanksView extends BaseContract.View<Fragment> {

    void showBranding();

    void hideBranding();

}
