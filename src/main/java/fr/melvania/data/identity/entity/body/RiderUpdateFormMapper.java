/*
 * Maps a domain RiderUpdateForm field by field onto the request entity, converting the optional
 * domain phone into a PhoneEntity.
 */
package fr.melvania.data.identity.entity.body;

import fr.melvania.data.identity.entity.response.PhoneEntity;
import fr.melvania.domain.identity.model.Phone;
import fr.melvania.domain.identity.model.RiderUpdateForm;

public class RiderUpdateFormMapper {
    private static PhoneEntity toPhoneEntity(Phone phone) {
        // A missing phone stays null instead of producing an empty PhoneEntity.
        if (phone == null) {
            return null;
        }
        // Number, country code and ISO code map in that order, with false as the fourth argument.
        return new PhoneEntity(phone.getNumber(), phone.getCountryCode(), phone.getIsoCode(), false);
    }

    public static RiderUpdateFormEntity toRiderUpdateFormEntity(RiderUpdateForm riderUpdateForm) {
        // Every value is copied as is, nulls included; a null form throws on the first getter.
        RiderUpdateFormEntity riderUpdateFormEntity = new RiderUpdateFormEntity();
        riderUpdateFormEntity.setEnabled(riderUpdateForm.getEnabled());
        riderUpdateFormEntity.setFirstName(riderUpdateForm.getFirstName());
        riderUpdateFormEntity.setLastName(riderUpdateForm.getLastName());
        riderUpdateFormEntity.setEmail(riderUpdateForm.getEmail());
        riderUpdateFormEntity.setPassword(riderUpdateForm.getPassword());
        riderUpdateFormEntity.setOldPassword(riderUpdateForm.getOldPassword());
        riderUpdateFormEntity.setPhone(toPhoneEntity(riderUpdateForm.getPhone()));
        return riderUpdateFormEntity;
    }
}
