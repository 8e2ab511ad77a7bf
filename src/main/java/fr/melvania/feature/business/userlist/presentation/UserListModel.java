/*
 * Mutable row model that the mapper fills from a CompanyUser and the result list reads when
 * binding; the adapter flips isLoading in place while a rider fetch runs.
 */
package fr.melvania.feature.business.userlist.presentation;

import androidx.annotation.StringRes;

public class UserListModel {

    public String id;
    public String firstName;
    public String lastName;

    /**
     * String resource id for the state label, read only when isStateVisible is true.
     */
    @StringRes
    public int state;

    public boolean isStateVisible = false;
    public boolean isEditable = false;
    public boolean isLoading = false;


    @Override
    public String toString() {
        return "UserListModel{" +
                "id='" + id + '\'' +
                ", firsName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", state=" + state +
                ", isStateVisible=" + isStateVisible +
                ", isEditable=" + isEditable +
                ", isLoading=" + isLoading +
                '}';
    }
}
