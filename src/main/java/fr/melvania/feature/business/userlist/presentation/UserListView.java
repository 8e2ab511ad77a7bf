/*
 * Screen contract the presenter drives: the title, edit mode, replacing or appending the list,
 * whole-list and per-row loading states, and the signal that a rider fetch finished.
 */
package fr.melvania.feature.business.userlist.presentation;

import androidx.annotation.StringRes;

import java.util.List;

public interface UserListView  {

    void showTitle(@StringRes int res);

    void setItemIsLoading(String id, boolean isLoading);

    void setEditEnabled(boolean enabled);

    void setRiderList(List<UserListModel> riders);

    void setRiderListVisible(boolean visible);

    void appendRiderList(List<UserListModel> models);

    void setLoading(boolean isLoading);

    void notifyRiderFetchCompleted();
}
