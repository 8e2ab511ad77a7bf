/*
 * Screen contract called by the business home presenter: it toggles loading, the error state and
 * the guest and employee sections, shows the two counts, and signals that the rider fetch has
 * finished.
 */
package fr.melvania.feature.business.home.presentation;

import fr.melvania.presentation.common.view.BaseView;

public interface BusinessHomeView extends BaseView {
    void setLoading(boolean isLoading);

    void setEmployeesVisible(boolean visible);

    void setGuestsVisible(boolean visible);

    void showRideCounts(int guests, int employees);

    void onRiderFetchCompleted();

    void showErrorState(boolean isInErrorState);
}
