/*
 * Drives the guest-creation screen on top of a shared form data bus. Construction resets the form
 * and prepares the permission loader for the logged-in rider's company. On attach, permissions are
 * loaded once; initForm then fills in default country and permission, and bindSelectedPermission
 * shows them. Each field edit runs a fresh verifier that writes into the form, and the view is
 * told the result. A subscription on the form enables submit only while the required fields are
 * filled. Submit sends the current form through a new CreateGuestInteractor. Detach disposes the
 * interactors and the subscriptions.
 */
package fr.melvania.feature.business.createguest.presentation;

import android.content.res.Resources;

import fr.melvania.data.common.connector.RetrofitConnector;
import fr.melvania.data.core.auth.AuthCache;
import fr.melvania.data.identity.IdentityApi;
import fr.melvania.data.identity.IdentityRepositoryImpl;
import fr.melvania.data.identity.entity.response.RiderMapper;
import fr.melvania.domain.common.databus.DataBusFactory;
import fr.melvania.domain.common.utils.StringUtils;
import fr.melvania.domain.identity.databus.LoggedRiderDataBus;
import fr.melvania.domain.identity.model.Rider;
import fr.melvania.feature.business.common.data.CompaniesApi;
import fr.melvania.feature.business.common.data.CompaniesRepositoryImpl;
import fr.melvania.feature.business.common.domain.GuestCreationFormDataBus;
import fr.melvania.feature.business.common.domain.PermissionListDataBus;
import fr.melvania.feature.business.common.domain.model.GuestCreationForm;
import fr.melvania.feature.business.common.domain.model.Permission;
import fr.melvania.feature.business.createguest.domain.CreateGuestInteractor;
import fr.melvania.feature.business.createguest.domain.GetPermissionListInteractor;
import fr.melvania.feature.business.createguest.domain.GuestCreationVerifierInteractor;
import fr.melvania.presentation.common.base.presenter.Presenter;
import fr.melvania.presentation.common.utils.PhoneUtils;
import fr.melvania.presentation.common.view.custom.MorphingButton;
import fr.melvania.presentation.identity.model.CountryModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

/**
 * Guest created from here. Handles the form validations.
 */
public class CreateGuestPresenter extends Presenter<CreateGuestView> {

    private CreateGuestInteractor createGuestInteractor;
    private GuestCreationVerifierInteractor verifierInteractor;
    private GetPermissionListInteractor permissionListInteractor;

    private GuestCreationFormDataBus formDataBus =
            DataBusFactory.getInstance(GuestCreationFormDataBus.class);
    /**
     * Read once, at construction; the constructor needs a logged-in rider with a company, or it
     * fails when it reads their ids.
     */
    private Rider rider = DataBusFactory.getInstance(LoggedRiderDataBus.class).getValue();

    private List<Permission> permissions;

    public CreateGuestPresenter() {
        // Starts each presenter with an empty form, so values from an earlier screen do not leak
        // into this one.
        formDataBus.reset();
        permissionListInteractor =
                new GetPermissionListInteractor(
                        new CompaniesRepositoryImpl(
                                RetrofitConnector.getInstance().createService(CompaniesApi.class),
                                new RiderMapper()),
                        rider.getCompany().getId(),
                        rider.getApiNodeId(),
                        AuthCache.getInstance().getToken(),
                        DataBusFactory.getInstance(PermissionListDataBus.class),
                        getIoScheduler(),
                        getMainScheduler());
    }

    private void loadPermissions() {
        view.setLoading(true);
        permissionListInteractor.execute(
                permissions -> {
                    CreateGuestPresenter.this.permissions = permissions;
                    // initForm must run before bindSelectedPermission, because the latter looks up
                    // the permission id that initForm stores.
                    initForm();
                    bindSelectedPermission();
                    view.setLoading(false);
                },
                throwable -> {
                    Timber.d(throwable);
                    view.setLoading(false);
                });
    }

    /**
     * Receives null when the verifier completes and the emitted exception when it fails; codes 5
     * and 6 update only the form, never the view.
     */
    private void handleVerifierResult(int fieldType, Throwable exception) {
        switch (fieldType) {
            case 0: // email
                view.setEmailValid(exception != null);
                break;
            case 2: // first name
                view.setFirstNameValid(exception != null);
                break;
            case 3: // last name
                view.setLastNameValid(exception != null);
                break;
            case 4: // phone
                // The cast relies on the verifier emitting only GuestCreationVerifierException
                // errors.
                if (exception == null) {
                    view.showPhoneValid();
                } else if ("PHONE_NOT_A_MOBILE"
                        .equals(
                                ((GuestCreationVerifierInteractor.GuestCreationVerifierException)
                                                exception)
                                        .getErrorType())) {
                    view.showPhoneNotMobileError();
                } else {
                    view.showGenericError();
                }
                break;
        }
    }

    /**
     * Called on every attach; the subscription is released by clearSubscriptions on detach, so it
     * does not pile up across re-attaches.
     */
    private void observeFormValidity() {
        addSubscription(
                formDataBus.subscribe(
                        getMainScheduler(),
                        form -> {
                            // Email is absent from this check because an empty email is valid.
                            // Example: a phone that failed verification is stored as null, so the
                            // button stays disabled even when the other five fields are filled.
                            boolean submitEnabled =
                                    !StringUtils.isEmpty(form.getFirstName())
                                            && !StringUtils.isEmpty(form.getLastName())
                                            && !StringUtils.isEmpty(form.getPermissionListId())
                                            && !StringUtils.isEmpty(form.getPhone())
                                            && !StringUtils.isEmpty(form.getPhoneCountryCode())
                                            && !StringUtils.isEmpty(form.getCountryAlpha2());
                            view.setSubmitEnabled(submitEnabled);
                        }));
    }

    /**
     * Linear search over the loaded list; an id that is not in it throws NotFoundException instead
     * of returning null.
     */
    private Permission findPermission(String id) {
        for (Permission permission : permissions) {
            if (permission.getId().equals(id)) {
                return permission;
            }
        }
        throw new Resources.NotFoundException("permission with id {" + id + "}");
    }

    private void initForm() {
        // Sorts a copy by name so the list held by the data bus keeps its order; the
        // alphabetically first permission becomes the default. An empty list makes get(0) throw.
        List<Permission> sortedPermissions = new ArrayList<>(permissions);
        Collections.sort(sortedPermissions, (p1, p2) -> p1.getName().compareTo(p2.getName()));

        GuestCreationForm form = formDataBus.getValue();
        form.setCountryAlpha2(PhoneUtils.INSTANCE.getSimCountryIso2(view.getBaseContext()));
        form.setPermissionListId(sortedPermissions.get(0).getId());
        formDataBus.setValue(form);
    }

    /**
     * Requires the permission list to be loaded and the form to hold one of its ids. When no
     * country is stored, the country found for the empty code is passed through validateField with
     * code 5, which writes its ISO code into the form.
     */
    private void bindSelectedPermission() {
        GuestCreationForm form = formDataBus.getValue();
        Permission permission = findPermission(form.getPermissionListId());
        form.setPermissionListId(permission.getId());
        String alpha2 = form.getCountryAlpha2();
        CountryModel country = PhoneUtils.INSTANCE.findCountry(view.getBaseContext(), alpha2);
        if (StringUtils.isEmpty(alpha2)) {
            validateField(5, country.getIsoCode());
        }
        view.showCountry(country);
        view.setOptionChecked(form.isCCEnabled());
        view.showPermissionName(permission.getName());
    }

    /**
     * The button is disabled first so that a second tap cannot start a parallel request; only the
     * error path enables it again.
     */
    public void submit() {
        view.setButtonEnabled(false);
        view.setButtonState(MorphingButton.State.PROGRESS);
        GuestCreationForm form = formDataBus.getValue();
        // A new interactor per submit, holding the form object currently in the bus.
        createGuestInteractor =
                new CreateGuestInteractor(
                        new IdentityRepositoryImpl(
                                RetrofitConnector.getInstance().createService(IdentityApi.class),
                                new RiderMapper()),
                        form,
                        getIoScheduler(),
                        getMainScheduler());
        createGuestInteractor.executeWithCompletion(
                throwable -> {
                    view.setButtonState(MorphingButton.State.ERROR);
                    view.setButtonEnabled(true);
                },
                () -> view.showSubmitFailure());
    }

    public void showPhoneNumber() {
        String iso = formDataBus.getValue().getCountryAlpha2();
        view.showPhoneNumberText(iso);
    }

    public void onPhoneChanged(String s) {
        validateField(5, s);
    }

    public void onPermissionClicked() {
        GuestCreationForm form = formDataBus.getValue();
        view.showSelectedPermission(form.getPermissionListId());
    }

    public void onPermissionIdChanged(String s) {
        validateField(6, s);
    }

    @Override
    public void onViewAttached(CreateGuestView view) {
        super.onViewAttached(view);
        // The presenter keeps the loaded permissions across detach and attach, so re-attaching
        // only re-binds the view instead of loading again.
        if (permissions != null) {
            bindSelectedPermission();
        } else {
            loadPermissions();
        }
        observeFormValidity();
    }

    public void toggleFlag() {
        GuestCreationForm form = formDataBus.getValue();
        boolean enabled = !form.isCCEnabled();
        form.setCCEnabled(enabled);
        formDataBus.setValue(form);
        view.setOptionChecked(enabled);
    }

    public void validateField(int fieldType, String value) {
        // Both schedulers are the main one, so verification and the form update happen on the main
        // thread. The field keeps only the latest verifier, and that is the one disposed on
        // detach.
        verifierInteractor =
                new GuestCreationVerifierInteractor(
                        fieldType, value, getMainScheduler(), getMainScheduler());
        verifierInteractor.executeWithCompletion(
                exception -> handleVerifierResult(fieldType, exception),
                () -> handleVerifierResult(fieldType, null));
    }

    @Override
    public void onViewDetached() {
        super.onViewDetached();
        // Releases the pending work of each interactor; createGuestInteractor stays null until the
        // first submit.
        disposeInteractor(createGuestInteractor);
        disposeInteractor(permissionListInteractor);
        disposeInteractor(verifierInteractor);
        clearSubscriptions();
    }
}
