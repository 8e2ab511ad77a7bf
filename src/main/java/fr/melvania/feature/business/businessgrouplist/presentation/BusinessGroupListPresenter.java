/*
 * Drives the permission picker. When the view attaches, it reads the permission list held in
 * PermissionListDataBus and shows it with the selected id, then filters that list as search text
 * arrives. Queries pass through a BehaviorSubject, which drops repeated text, waits 300 ms without
 * new input, and skips text of two characters or fewer before the name filter runs. Results are
 * delivered on the main scheduler, and all subscriptions are cleared when the view detaches.
 */
package fr.melvania.feature.business.businessgrouplist.presentation;

import android.os.Bundle;

import fr.melvania.domain.common.databus.DataBusFactory;
import fr.melvania.feature.business.common.domain.PermissionListDataBus;
import fr.melvania.feature.business.common.domain.model.Permission;
import fr.melvania.presentation.common.base.presenter.Presenter;
import fr.melvania.presentation.common.observer.BindingObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.subjects.BehaviorSubject;

public class BusinessGroupListPresenter extends Presenter<BusinessGroupListView> {

    /**
     * Extra key that restoreState reads to get the initially selected id.
     */
    public static final String SELECTED_ID = "fr.melvania.feature.business.businessgrouplist.BusinessGroupListPresenter.SELECTED_ID";

    private List<Permission> permissions;
    /**
     * As a BehaviorSubject it keeps the last query, so the subscription made on a later attach
     * receives that query right away.
     */
    private BehaviorSubject<String> querySubject = BehaviorSubject.create();
    private String selectedId;

    @Override
    public void attachView(final BusinessGroupListView view) {
        super.attachView(view);

        // Permissions are loaded before the search is bound, so the list that searches filter is
        // in place first.
        loadPermissions();
        bindSearch();
    }

    private void loadPermissions() {
        final List<Permission> permissions = DataBusFactory.getInstance(PermissionListDataBus.class).getValue();
        showPermissions(permissions, selectedId);
    }

    private void bindSearch() {
        addSubscription(querySubject
                .compose(o -> o.distinctUntilChanged()
                        .debounce(300, TimeUnit.MILLISECONDS)
                        .filter(s -> s.length() > 2)
                        .map(s -> filterPermissions(s))
                )
                .observeOn(getMainScheduler())
                .subscribe(new BindingObserver<List<Permission>>() {

                    @Override
                    public void onNext(final List<Permission> permissions) {
                        view.showPermissions(permissions, selectedId);
                    }
                }));
    }

    private List<Permission> filterPermissions(final String query) {
        final List<Permission> filteredPermissions = new ArrayList<>();
        for (final Permission permission : permissions) {
            // String.contains makes this a case-sensitive substring match on the name.
            if (permission.getName().contains(query)) {
                filteredPermissions.add(permission);
            }
        }
        return filteredPermissions;
    }

    public void search(final String text) {
        querySubject.onNext(text);
    }

    public void onPermissionSelected(final Permission permission) {
        view.finishWithResult(permission.getId());
    }

    public void showPermissions(final List<Permission> permissions, final String selectedId) {
        // The full list is stored as the base for later searches; filtered results are only shown,
        // never stored.
        this.permissions = permissions;
        view.showPermissions(permissions, selectedId);
    }

    @Override
    public void onViewDetached() {
        super.onViewDetached();
        // Clearing on detach keeps debounced results from reaching a view that is gone; the next
        // attach subscribes again.
        clearSubscriptions();
    }

    public void restoreState(final Bundle extras) {
        // If the key is missing, selectedId stays as it was, which is null on a first launch.
        if (extras != null && extras.containsKey(SELECTED_ID)) {
            selectedId = extras.getString(SELECTED_ID);
        }
    }
}
