/*
 * Contract for a fragment-backed view that can switch between the two feature lists.
 */
package com.instabug.featuresrequest.ui.tabs;

import androidx.fragment.app.Fragment;

import com.instabug.library.core.ui.BaseContract;

interface TabsView extends BaseContract.View<Fragment> {
    void showFeatures();

    void showMyFeatures();
}
