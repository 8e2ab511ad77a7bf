package fr.melvania.domain.identity;

import fr.melvania.domain.identity.model.Rider;
import fr.melvania.domain.identity.model.RiderUpdateForm;
import fr.melvania.feature.business.common.domain.model.GuestCreationForm;

import rx.Observable;

public interface IdentityRepository {

    Observable<Rider> getRider(String riderId, boolean forceMigration);

    Observable<String> createGuest(GuestCreationForm form);

    /**
     * Order is email, phone, phone country code; all three are Strings, so a swap still
     * compiles.
     */
    Observable<Boolean> changePassword(String email,
                                       String phone,
                                       String phoneCountryNumCode);

    Observable<Boolean> resetPassword(String email);

    Observable<Void> updateRider(String riderIdentifier, RiderUpdateForm riderUpdateForm);
}
