/*
 * Gson-mapped shape of a guest-creation form with snake_case keys. Names and email are plain
 * strings, while the phone sits in a PhoneEntity and guest details in a GuestEntity. Values go in
 * through setters only and leave through serialization or toString, as there are no getters.
 */
package fr.melvania.feature.business.common.data.entity;

import com.google.gson.annotations.SerializedName;

import fr.melvania.data.identity.entity.response.GuestEntity;
import fr.melvania.data.identity.entity.response.PhoneEntity;

public class GuestCreationFormEntity {

    @SerializedName("email")
    private String email;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("guest")
    private GuestEntity guest;
    @SerializedName("last_name")
    private String lastName;
    /**
     * The phone is nested under phone_data rather than held as flat string fields.
     */
    @SerializedName("phone_data")
    private PhoneEntity phoneData;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGuest(GuestEntity guest) {
        this.guest = guest;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPhoneData(PhoneEntity phoneData) {
        this.phoneData = phoneData;
    }

    @Override
    public String toString() {
        return "GuestCreationFormEntity{" +
                "firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", email='" + email + '\'' +
                ", phoneData=" + phoneData +
                ", guest=" + guest +
                '}';
    }
}
