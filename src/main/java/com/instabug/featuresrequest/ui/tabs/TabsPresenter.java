/*
 * Forwards tab-switch requests to the view it was built with, reading that view through view.get()
 * on each call.
 */
package com.instabug.featuresrequest.ui.tabs;

import com.instabug.library.core.ui.BaseContract;
import com.instabug.library.core.ui.BasePresenter;

public class TabsPresenter extends BasePresenter<TabsView> implements BaseContract.Presenter{
    public TabsPresenter(TabsView view) {
        super(view);
    }

    public void showFeatures()
    {
        view.get().showFeatures();
    }

    public void showMyFeatures()
    {
        view.get().showMyFeatures();
    }


}
