/*
 * Screen contract used by the add-feature presenter: filling and clearing the form, the
 * email-required flag, loading, success and error display, closing, and reading the typed username
 * and email.
 */
package com.instabug.featuresrequest.ui.addfeature;

import androidx.fragment.app.Fragment;

import com.instabug.library.core.ui.BaseContract;

public interface AddFeatureView extends BaseContract.View<Fragment> {

    void clearForm();

    void setUsername(String username);

    void setEmailRequired(boolean required);

    void close();

    void setEmail(String email);

    void showLoading();

    void hideLoading();

    void showSuccess();

    void showError();

    String getUsername();

    String getEmail();
}
