/*
 * Implements the identity repository over IdentityApi. Domain forms become request entities
 * through static mappers, and responses are mapped back to domain values. Each method returns the
 * API's Observable, so nothing is sent until a subscriber arrives. Rider lookups go through the
 * injected RiderMapper. Guest creation reduces the created rider to its id, and rider updates drop
 * the response entirely.
 */
package fr.melvania.data.identity;

import fr.melvania.data.identity.entity.body.GuestCreateFormMapper;
import fr.melvania.data.identity.entity.body.ResetPasswordMapper;
import fr.melvania.data.identity.entity.body.RiderUpdateFormMapper;
import fr.melvania.data.identity.entity.response.RiderEntity;
import fr.melvania.data.identity.entity.response.RiderMapper;
import fr.melvania.domain.identity.IdentityRepository;
import fr.melvania.domain.identity.model.Rider;
import fr.melvania.domain.identity.model.RiderUpdateForm;
import fr.melvania.feature.business.common.domain.model.GuestCreationForm;

import rx.Observable;

/**
 * Rider repository for data/networking actions, (get/post/update)
 */
public class IdentityRepositoryImpl implements IdentityRepository {
    private final IdentityApi api;
    private final RiderMapper riderMapper;

    public IdentityRepositoryImpl(IdentityApi identityApi, RiderMapper riderMapper) {
        this.api = identityApi;
        this.riderMapper = riderMapper;
    }

    @Override
    public Observable<Rider> getRider(String id, boolean forceMigration) {
        // When forceMigration is false, this stays null and no force_migration parameter is sent.
        String forceMigrationSource = null;

        if (forceMigration) {
            // This fixed source string is the only value ever sent for force_migration.
            forceMigrationSource = "fn_deep_link";
        }
        // Each RiderEntity emitted by the API is converted to a domain Rider.
        return api.getRiderV2(id, forceMigrationSource).map(riderMapper::toRider);
    }

    @Override
    public Observable<String> createGuest(GuestCreationForm withDetails) {
        // Wrapping the form in just defers mapping to subscription, so a mapper exception arrives
        // as onError instead of being thrown here. The caller receives only the new rider's id.
        return Observable.just(withDetails)
                .map(GuestCreateFormMapper::toGuestCreationFormEntity)
                .flatMap(api::createRider)
                .map(RiderEntity::getId);
    }

    @Override
    public Observable<Boolean> changePassword(String email, String phone, String phoneCountryNumCode) {
        // The email, phone and country code are all sent to the same reset endpoint as the email
        // flow.
        return api.requestPasswordReset(ResetPasswordMapper.buildPhoneResetForm(email, phone, phoneCountryNumCode));
    }

    @Override
    public Observable<Boolean> resetPassword(String mail) {
        // Sends a form with only the email set, so the phone and country code keys stay null.
        return api.requestPasswordReset(ResetPasswordMapper.buildEmailResetForm(mail));
    }

    @Override
    public Observable<Void> updateRider(String riderId, RiderUpdateForm form) {
        // Subscribers see no item: each response is replaced by an empty Observable, so success
        // shows only as onCompleted and failure as onError.
        return Observable.just(form)
                .map(RiderUpdateFormMapper::toRiderUpdateFormEntity)
                .flatMap(formEntity -> api.updateRider(riderId, formEntity))
                .flatMap(signUpFormEntity -> Observable.empty()); // ignoring the signupFormEntity result
    }
}
