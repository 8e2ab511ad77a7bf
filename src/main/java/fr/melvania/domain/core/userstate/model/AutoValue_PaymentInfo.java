/*
 * Immutable payment reference made of a required payment id and optional digits, built only
 * through the nested builder. Equality and hashing treat null digits as a value that matches only
 * null.
 */
package fr.melvania.domain.core.userstate.model;

import androidx.annotation.Nullable;

final class AutoValue_PaymentInfo extends PaymentInfo {

    private final String paymentId;

    private final String digits;

    /**
     * No null checks here; the builder has already ensured paymentId is non-null.
     */
    private AutoValue_PaymentInfo(
        String paymentId,
        @Nullable String digits) {
        this.paymentId = paymentId;
        this.digits = digits;
    }

    @Override
    public String getPaymentId() {
        return paymentId;
    }

    @Nullable
    @Override
    public String getDigits() {
        return digits;
    }

    @Override
    public String toString() {
        return "PaymentInfo{"
            + "paymentId=" + paymentId + ", "
            + "digits=" + digits
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PaymentInfo) {
            PaymentInfo that = (PaymentInfo) o;
            // Digits compare null-safely: two nulls match, while a null and any string do not.
            return (this.paymentId.equals(that.getPaymentId()))
                && ((this.digits == null) ? (that.getDigits() == null) : this.digits.equals(that.getDigits()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.paymentId.hashCode();
        h$ *= 1000003;
        // Null digits add 0 to the hash, which keeps hashCode consistent with the null-aware
        // equals.
        h$ ^= (this.digits == null) ? 0 : this.digits.hashCode();
        return h$;
    }

    static final class Builder extends PaymentInfo.Builder {
        private String paymentId;
        private String digits;
        Builder() {
        }
        @Override
        public PaymentInfo.Builder setPaymentId(String paymentId) {
            if (paymentId == null) {
                throw new NullPointerException("Null paymentId");
            }
            this.paymentId = paymentId;
            return this;
        }
        @Override
        public PaymentInfo.Builder setDigits(@Nullable String digits) {
            this.digits = digits;
            return this;
        }
        @Override
        public PaymentInfo build() {
            String missing = "";
            if (this.paymentId == null) {
                missing += " paymentId";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_PaymentInfo(
                this.paymentId,
                this.digits);
        }
    }

}
