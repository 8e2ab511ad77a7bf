package fr.melvania.domain.identity.model;

/**
 * The account already holding a phone number: its e-mail, the phone and the phone's country
 * calling code. All three must be set before build().
 */
public abstract class DuplicatePhoneError {
    public abstract String email();
    public abstract String phone();
    public abstract String phoneCountryNumCode();

    public static Builder builder() {
        return new AutoValue_DuplicatePhoneError.Builder();
    }

    public abstract static class Builder {
        public abstract Builder email(String email);
        public abstract Builder phone(String phone);
        public abstract Builder phoneCountryNumCode(String phoneCountryNumCode);
        public abstract DuplicatePhoneError build();
    }
}
