/*
 * Carries the values of a rider update: the enabled flag, first and last name, email, new and old
 * password, and phone. Only enabled has a setter here. The other fields are exposed only through
 * getters.
 */
package fr.melvania.domain.identity.model;

public class RiderUpdateForm {

    /**
     * Boxed Boolean, so it can hold null as well as true or false, and getEnabled can return null.
     */
    private Boolean enabled;
    private String firstName;
    private String lastName;
    private String email;
    private String password;
    private String oldPassword;
    private Phone phone;


    public String getEmail() {
        return email;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public String getPassword() {
        return password;
    }

    public Phone getPhone() {
        return phone;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public String toString() {
        return "RiderUpdateForm{" +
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
