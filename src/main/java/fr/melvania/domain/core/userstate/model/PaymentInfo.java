/*
 * Payment reference contract with a required payment id and optional digits, created through
 * builder(), whose build throws if no payment id was set.
 */
package fr.melvania.domain.core.userstate.model;

import androidx.annotation.Nullable;

public abstract class PaymentInfo {

    public abstract String getPaymentId();

    @Nullable
    public abstract String getDigits();

    public static Builder builder() {
        return new AutoValue_PaymentInfo.Builder();
    }

    public abstract static class Builder {

        public abstract Builder setPaymentId(String paymentId);

        public abstract Builder setDigits(@Nullable String digits);

        public abstract PaymentInfo build();
    }
}
