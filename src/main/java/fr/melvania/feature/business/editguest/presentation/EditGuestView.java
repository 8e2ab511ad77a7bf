/*
 * Calls the presenter makes on the guest edit screen: setters for the rider's details, loading and
 * delete-progress toggles, the two error displays, and closing.
 */
package fr.melvania.feature.business.editguest.presentation;

import fr.melvania.presentation.common.view.BaseView;

public interface EditGuestView extends BaseView {
    void close();

    void setPhoneNumber(String phone);

    void setCreditCardSelected(boolean copyNotifications);

    void setDeleteProgress(boolean b);

    void showUnknownError();

    void setLastName(String lastName);

    void setFirstName(String firstName);

    void setEmail(String email);

    void setLoading(boolean loading);

    void setPermission(String permission);

    void showDeleteError();
}
