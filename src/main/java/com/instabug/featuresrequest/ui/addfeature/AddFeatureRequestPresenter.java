/*
 * Presenter for the add-feature form. It fills the form with the username and email remembered by
 * InstabugCore, sets whether email is required from FeatureRequestsSettings, and submits the
 * comment through the shared CommentsNetworkManager. It is its own ResponseCallback, so the server
 * reply ends the loading state and shows either the success or the error view.
 */
package com.instabug.featuresrequest.ui.addfeature;

import com.instabug.featuresrequest.models.NewComment;
import com.instabug.featuresrequest.network.comments.CommentsNetworkManager;
import com.instabug.featuresrequest.network.comments.ResponseCallback;
import com.instabug.featuresrequest.settings.FeatureRequestsSettings;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.core.ui.BasePresenter;

import org.json.JSONObject;

public class AddFeatureRequestPresenter extends BasePresenter<AddFeatureView> implements ResponseCallback<JSONObject> {

    private final CommentsNetworkManager networkManager;

    public AddFeatureRequestPresenter(AddFeatureView view) {
        super(view);
        // The view's context is used only to reach the singleton manager, which keeps the
        // application context instead.
        networkManager = CommentsNetworkManager.getInstance(view.getViewContext().getContext());
    }

    public void clearForm() {
        view.get().clearForm();
    }

    public void onClose() {
        view.get().close();
    }

    public void restoreUserInfo() {
        view.get().setUsername(getUsername());
        view.get().setEmail(getEmail());
    }


    public void checkEmailRequired() {
        if (FeatureRequestsSettings.getInstance().isEmailRequired()) {
            view.get().setEmailRequired(true);
        } else {
            view.get().setEmailRequired(false);
        }
    }

    /**
     * The typed username and email are stored before sending, so restoreUserInfo can refill them
     * later even if the send fails. Loading stays on screen until onSuccess or onError arrives.
     */
    public void submitFeatureRequest(NewComment comment) {

        InstabugCore.setEnteredUsername(view.get().getUsername());
        InstabugCore.setEnteredEmail(view.get().getEmail());
        view.get().showLoading();
        networkManager.sendFeatureRequest(comment, this);
    }

    @Override
    public void onSuccess(JSONObject jsonObject) {
        view.get().hideLoading();
        view.get().showSuccess();
    }

    public boolean isEmailRequired() {
        return FeatureRequestsSettings.getInstance().isEmailRequired();
    }

    public String getEmail() {
        return InstabugCore.getEnteredEmail();
    }

    public String getUsername() {
        return InstabugCore.getEnteredUsername();
    }

    @Override
    public void onError(Throwable throwable) {
        view.get().hideLoading();
        view.get().showError();
    }
}
