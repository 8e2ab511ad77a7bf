/*
 * Drives the guest edit screen. When a view attaches, it fetches the rider and the permission list
 * for the stored guest id, fills the view, and maps the rider's group to a permission name.
 * Deleting reuses the fetched rider's node id to send a disable update and closes the view on
 * success. The guest id must be restored from the launching extras before the fetch starts, and
 * both interactors are disposed when the view detaches.
 */
package fr.melvania.feature.business.editguest.presentation;

import android.content.res.Resources;
import android.os.Bundle;

import fr.melvania.data.common.connector.RetrofitConnector;
import fr.melvania.data.core.auth.AuthCache;
import fr.melvania.data.identity.IdentityApi;
import fr.melvania.data.identity.IdentityRepositoryImpl;
import fr.melvania.data.identity.entity.response.RiderMapper;
import fr.melvania.domain.common.databus.DataBusFactory;
import fr.melvania.domain.identity.interactor.FetchBusinessRiderInteractor;
import fr.melvania.domain.identity.model.Rider;
import fr.melvania.feature.business.common.data.CompaniesApi;
import fr.melvania.feature.business.common.data.CompaniesRepositoryImpl;
import fr.melvania.feature.business.common.domain.PermissionListDataBus;
import fr.melvania.feature.business.common.domain.model.Permission;
import fr.melvania.feature.business.editguest.domain.DeleteGuestInteractor;
import fr.melvania.presentation.common.base.presenter.Presenter;
import fr.melvania.presentation.common.utils.PhoneUtils;

import java.util.List;

public class EditGuestPresenter extends Presenter<EditGuestView> {

    /**
     * Set only by a successful fetch. deleteGuest reads its node id, so deleting depends on the
     * fetch having finished.
     */
    private Rider rider;
    private List<Permission> permissions;
    private String guestId;
    private FetchBusinessRiderInteractor fetchInteractor;
    private DeleteGuestInteractor deleteInteractor;

    /**
     * Shows the loader, then builds the fetch interactor from fresh repository instances. It uses
     * the current auth token and the permission-list data bus, works on the IO scheduler and
     * delivers on the main one.
     */
    private void loadRider() {
        view.setLoading(true);

        fetchInteractor = new FetchBusinessRiderInteractor(new IdentityRepositoryImpl(
                RetrofitConnector.getInstance().createService(IdentityApi.class),
                new RiderMapper()),
                new CompaniesRepositoryImpl(RetrofitConnector.getInstance().createService(CompaniesApi.class), new RiderMapper()),
                guestId,
                AuthCache.getInstance().getToken(),
                DataBusFactory.getInstance(PermissionListDataBus.class),
                getIoScheduler(),
                getMainScheduler());

        fetchInteractor.execute(
                tuple -> {
                    // with the supplied guest id, get the rider and the permissions
                    rider = tuple.getFirst();
                    permissions = tuple.getSecond();

                    // then prepare the view
                    bindRider();
                    view.setLoading(false);
                },
                throwable -> {
                    // The view may have detached before the error arrives, so it is checked for
                    // null. The loader is not hidden on this path.
                    if (view != null)
                        view.showUnknownError();
                }
        );
    }

    private void bindRider() {
        // 1. bind the rider
        view.setEmail(rider.getEmail());
        view.setFirstName(rider.getFirstName());
        view.setLastName(rider.getLastName());
        view.setPhoneNumber(PhoneUtils.INSTANCE.nationalFormatting(rider.getPhone()));
        view.setEmail(rider.getEmail());
        view.setCreditCardSelected(rider.getGuest().isCopyNotifications());

        // 2. set its permission
        view.setPermission(findPermission(rider.getGuest().getGroup()).getName());
    }

    /**
     * Linear search by id in which the first match wins. Example: group "p2" against ids
     * ["p1","p2"] returns the second entry, while "p3" reaches the throw.
     */
    private Permission findPermission(String permissionId) {
        for(Permission permission : permissions) {
            if (permission.getId().equals(permissionId)) return permission;
        }

        throw new Resources.NotFoundException("permission with id {" + permissionId + "}");
    }

    /**
     * The button enters progress before the request. On error it switches to the error state, and
     * on completion the screen closes.
     */
    public void deleteGuest() {
        view.setDeleteProgress(true);

        deleteInteractor = new DeleteGuestInteractor(new IdentityRepositoryImpl(
                RetrofitConnector.getInstance().createService(IdentityApi.class),
                new RiderMapper()),
                rider.getApiNodeId(),
                getIoScheduler(),
                getMainScheduler());

        deleteInteractor.executeWithCompletion(
                throwable -> view.showDeleteError(),
                () -> view.close()
        );
    }

    @Override
    public void attachView(EditGuestView view) {
        // Every attach starts a new fetch using guestId as it stands at that moment.
        super.attachView(view);

        // load rider
        loadRider();
    }

    @Override
    public void onViewDetached() {
        super.onViewDetached();

        // free interactors
        disposeInteractor(deleteInteractor);
        disposeInteractor(fetchInteractor);
    }

    /**
     * guestId is left untouched when the extras are null or lack the key, so loadRider then runs
     * with whatever id was already held.
     */
    public void restoreGuestId(Bundle extras) {
        if (extras != null && extras.containsKey("fr.melvania.feature.business.guest.CreateGuestPresenter.GUEST_ID_KEY")) {
            this.guestId = extras.getString("fr.melvania.feature.business.guest.CreateGuestPresenter.GUEST_ID_KEY");
        }
    }
}
