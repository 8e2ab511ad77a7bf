/*
 * Mutable domain model for the guest-creation form: names, email, phone fields, the chosen
 * permission list id and an on/off flag. It does no validation or formatting, and every setter
 * stores its value as given. A new instance has every string null and the flag false until set.
 */
package fr.melvania.feature.business.common.domain.model;

public class GuestCreationForm {

    private String firstName;
    private String lastName;
    private String email;
    /**
     * Phone text is kept apart from its code and country, unlike the entity's nested PhoneEntity.
     */
    private String phone;
    private String phoneCountryCode;
    private String countryAlpha2;
    private String permissionListId;
    /**
     * Read through isCCEnabled and written through setCCEnabled, whose casing differs from the
     * field name.
     */
    private boolean ccEnabled;

    public String getCountryAlpha2() {
        return countryAlpha2;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPermissionListId() {
        return permissionListId;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoneCountryCode() {
        return phoneCountryCode;
    }

    public boolean isCCEnabled() {
        return ccEnabled;
    }

    public void setCCEnabled(boolean ccEnabled) {
        this.ccEnabled = ccEnabled;
    }

    public void setCountryAlpha2(String countryAlpha2) {
        this.countryAlpha2 = countryAlpha2;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPermissionListId(String permissionListId) {
        this.permissionListId = permissionListId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneCountryCode(String phoneCountryCode) {
        this.phoneCountryCode = phoneCountryCode;
    }

    /**
     * The output includes every field, email and phone among them, so logging it records them.
     */
    @Override
    public String toString() {
        return "GuestCreationForm{" +
                "firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", email='" + email + '\'' +
                ", phone='" + phone + '\'' +
                ", phoneCountryCode='" + phoneCountryCode + '\'' +
                ", countryAlpha2='" + countryAlpha2 + '\'' +
                ", permissionListId='" + permissionListId + '\'' +
                ", isCCEnabled=" + ccEnabled +
                '}';
    }
}
