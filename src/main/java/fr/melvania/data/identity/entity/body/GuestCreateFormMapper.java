/*
 * Converts a domain guest creation form into the request entity posted to create a rider. The flat
 * form fields are split three ways. Name and email are copied directly, the phone fields go into a
 * nested phone entity, and the permission list id and copy flag go into a nested guest entity.
 */
package fr.melvania.data.identity.entity.body;

import fr.melvania.data.identity.entity.response.GuestEntity;
import fr.melvania.data.identity.entity.response.PhoneEntity;
import fr.melvania.feature.business.common.data.entity.GuestCreationFormEntity;
import fr.melvania.feature.business.common.domain.model.GuestCreationForm;

public class GuestCreateFormMapper {

    // Helper
    private static GuestEntity buildGuestEntity(String permissionListId, boolean ccEnabled) {
        // The permission list id becomes the guest's group and the CC flag its copy_notifications
        // value.
        GuestEntity guestEntity = new GuestEntity();

        guestEntity.setGroup(permissionListId);
        guestEntity.setCopyNotifications(ccEnabled);

        return guestEntity;
    }

    private static PhoneEntity buildPhoneEntity(String phoneNumber, String phoneCountryCode, String contryAlpha2) {
        // The fourth PhoneEntity argument is always false for guest phones.
        return new PhoneEntity(phoneNumber, phoneCountryCode, contryAlpha2, false);
    }

    // Mapper

    public static GuestCreationFormEntity toGuestCreationFormEntity(GuestCreationForm guestCreationForm) {
        // A null form throws a NullPointerException on the first getter; null fields are copied as
        // null.
        GuestCreationFormEntity guestCreationFormEntity = new GuestCreationFormEntity();

        guestCreationFormEntity.setFirstName(guestCreationForm.getFirstName());
        guestCreationFormEntity.setLastName(guestCreationForm.getLastName());
        guestCreationFormEntity.setEmail(guestCreationForm.getEmail());
        guestCreationFormEntity.setPhoneData(buildPhoneEntity(guestCreationForm.getPhone(), guestCreationForm.getPhoneCountryCode(), guestCreationForm.getCountryAlpha2()));
        guestCreationFormEntity.setGuest(buildGuestEntity(guestCreationForm.getPermissionListId(), guestCreationForm.isCCEnabled()));

        return guestCreationFormEntity;
    }

}
