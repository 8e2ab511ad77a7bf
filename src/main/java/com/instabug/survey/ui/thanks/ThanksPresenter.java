/*
 * Decides whether the thanks screen shows branding: with white labeling enabled it asks the view
 * to hide it, otherwise to show it. Nothing happens if the view reference or its target is null.
 */
package com.instabug.survey.ui.thanks;

import com.instabug.library.Feature;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.core.ui.BaseContract;
import com.instabug.library.core.ui.BasePresenter;

class ThanksPresenter extends BasePresenter<ThanksView> implements BaseContract.Presenter {

    public ThanksPresenter(ThanksView view) {
        super(view);
    }

    public void updateBranding() {
        if (view != null) {
            ThanksView thanksView = view.get();

            if (thanksView != null) {
                if (InstabugCore.getFeatureState(Feature.WHITE_LABELING) == Feature.State.ENABLED)
                    thanksView.hideBranding();
                else
                    thanksView.showBranding();
            }
        }
    }
}
