/*
 * Holds the password reset request body, whose three fields Gson writes under the email, phone and
 * phone_country_numcode keys.
 */
package fr.melvania.data.identity.entity.body;

import com.google.gson.annotations.SerializedName;

public class ResetPasswordFormEntity {

    @SerializedName("email")
    private String email;

    @SerializedName("phone")
    private String phone;

    @SerializedName("phone_country_numcode")
    private String numCode;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setNumCode(String numCode) {
        this.numCode = numCode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
