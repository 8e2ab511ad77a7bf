package fr.melvania.data.identity.entity.body;

/**
 * Builds the two body shapes accepted by the shared reset endpoint.
 */
public class ResetPasswordMapper {

    /**
     * Build a reset password entity with email form
     *
     * @param email of rider
     * @return the reset password entity
     */
    public static ResetPasswordFormEntity buildEmailResetForm(String email) {
        ResetPasswordFormEntity resetPasswordFormEntity = new ResetPasswordFormEntity();

        resetPasswordFormEntity.setEmail(email);
        return resetPasswordFormEntity;
    }

    /**
     * Build a change password entity with phone form
     *
     * @param email   of rider
     * @param phone   of rider
     * @param ccode   of rider
     * @return the change password entity
     */
    public static ResetPasswordFormEntity buildPhoneResetForm(String email, String phone, String ccode) {
        ResetPasswordFormEntity resetPasswordFormEntity = new ResetPasswordFormEntity();

        // The email is carried in the "email" JSON key. The phone and country code fill the other
        // two keys.
        resetPasswordFormEntity.setEmail(email);
        resetPasswordFormEntity.setPhone(phone);
        resetPasswordFormEntity.setNumCode(ccode);
        return resetPasswordFormEntity;
    }
}
