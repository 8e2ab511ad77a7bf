/*
 * Carries the rider update request body that Gson serializes. It has setters only, so the mapper
 * fills it and nothing reads it back through getters.
 */
package fr.melvania.data.identity.entity.body;

import com.google.gson.annotations.SerializedName;

import fr.melvania.data.identity.entity.response.PhoneEntity;

public class RiderUpdateFormEntity {
    /**
     * Boxed Boolean so the flag can stay null when the form does not set it; under Gson's default
     * settings null fields are left out of the JSON.
     */
    @SerializedName("enabled")
    private Boolean enabled;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("email")
    private String email;

    @SerializedName("password")
    private String password;

    @SerializedName("old_password")
    private String oldPassword;

    /**
     * Sent as a nested phone object rather than a plain string.
     */
    @SerializedName("phone")
    private PhoneEntity phone;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(PhoneEntity phone) {
        this.phone = phone;
    }

    /**
     * Prints all seven fields by name, with null values shown as null and the phone through its
     * own toString.
     */
    @Override
    public String toString() {
        return "RiderUpdateFormEntity{" +
                "enabled=" + enabled +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", email='" + email + '\'' +
                ", password='" + password + '\'' +
                ", oldPassword='" + oldPassword + '\'' +
                ", phone=" + phone +
                '}';
    }
}
