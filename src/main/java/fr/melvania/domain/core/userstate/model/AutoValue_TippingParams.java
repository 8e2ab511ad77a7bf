/*
 * Immutable set of tipping options: a currency, a list of preset tips, flags for showing "none"
 * and "custom" choices, the payment info and optional custom-tip settings. Values are assembled
 * only through the nested builder. Its setters reject null for required objects, and its build
 * step lists every unset required property before failing. Equality and hashing cover all six
 * fields, treating the custom settings as nullable.
 */
package fr.melvania.domain.core.userstate.model;

import androidx.annotation.Nullable;

import java.util.List;

final class AutoValue_TippingParams extends TippingParams {

    private final String currency;

    /**
     * The builder stores the list reference it receives and tips() returns that same reference;
     * this class makes no copy.
     */
    private final List<Tip> tips;

    private final boolean showNoneButton;

    private final boolean showCustomButton;

    private final PaymentInfo paymentInfo;

    private final CustomTipParams customParams;

    /**
     * Required fields arrive already checked by the builder; only customParams may be null.
     */
    private AutoValue_TippingParams(
        String currency,
        List<Tip> tips,
        boolean showNoneButton,
        boolean showCustomButton,
        PaymentInfo paymentInfo,
        @Nullable CustomTipParams customParams) {
        this.currency = currency;
        this.tips = tips;
        this.showNoneButton = showNoneButton;
        this.showCustomButton = showCustomButton;
        this.paymentInfo = paymentInfo;
        this.customParams = customParams;
    }

    @Override
    public String currency() {
        return currency;
    }

    @Override
    public List<Tip> tips() {
        return tips;
    }

    @Override
    public boolean showNoneButton() {
        return showNoneButton;
    }

    @Override
    public boolean showCustomButton() {
        return showCustomButton;
    }

    @Override
    public PaymentInfo paymentInfo() {
        return paymentInfo;
    }

    @Nullable
    @Override
    public CustomTipParams customParams() {
        return customParams;
    }

    @Override
    public String toString() {
        return "TippingParams{"
            + "currency=" + currency + ", "
            + "tips=" + tips + ", "
            + "showNoneButton=" + showNoneButton + ", "
            + "showCustomButton=" + showCustomButton + ", "
            + "paymentInfo=" + paymentInfo + ", "
            + "customParams=" + customParams
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TippingParams) {
            TippingParams that = (TippingParams) o;
            // Lists compare element by element through List.equals, so tip order matters; custom
            // settings compare null-safely.
            return (this.currency.equals(that.currency()))
                && (this.tips.equals(that.tips()))
                && (this.showNoneButton == that.showNoneButton())
                && (this.showCustomButton == that.showCustomButton())
                && (this.paymentInfo.equals(that.paymentInfo()))
                && ((this.customParams == null) ? (that.customParams() == null) : this.customParams.equals(that.customParams()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.currency.hashCode();
        h$ *= 1000003;
        h$ ^= this.tips.hashCode();
        h$ *= 1000003;
        // Booleans hash as 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses.
        h$ ^= this.showNoneButton ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= this.showCustomButton ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= this.paymentInfo.hashCode();
        h$ *= 1000003;
        // Absent custom settings add 0, matching equals, where two nulls are equal.
        h$ ^= (this.customParams == null) ? 0 : this.customParams.hashCode();
        return h$;
    }

    static final class Builder extends TippingParams.Builder {
        private String currency;
        private List<Tip> tips;
        /**
         * The flags are boxed here so build can detect that setShowNoneButton or
         * setShowCustomButton was never called; the value object stores them unboxed.
         */
        private Boolean showNoneButton;
        private Boolean showCustomButton;
        private PaymentInfo paymentInfo;
        private CustomTipParams customParams;
        Builder() {
        }
        @Override
        public TippingParams.Builder setCurrency(String currency) {
            if (currency == null) {
                throw new NullPointerException("Null currency");
            }
            this.currency = currency;
            return this;
        }
        @Override
        public TippingParams.Builder setTips(List<Tip> tips) {
            if (tips == null) {
                throw new NullPointerException("Null tips");
            }
            this.tips = tips;
            return this;
        }
        @Override
        public TippingParams.Builder setShowNoneButton(boolean showNoneButton) {
            this.showNoneButton = showNoneButton;
            return this;
        }
        @Override
        public TippingParams.Builder setShowCustomButton(boolean showCustomButton) {
            this.showCustomButton = showCustomButton;
            return this;
        }
        @Override
        public TippingParams.Builder setPaymentInfo(PaymentInfo paymentInfo) {
            if (paymentInfo == null) {
                throw new NullPointerException("Null paymentInfo");
            }
            this.paymentInfo = paymentInfo;
            return this;
        }
        @Override
        public TippingParams.Builder setCustomParams(@Nullable CustomTipParams customParams) {
            this.customParams = customParams;
            return this;
        }
        @Override
        public TippingParams build() {
            String missing = "";
            if (this.currency == null) {
                missing += " currency";
            }
            if (this.tips == null) {
                missing += " tips";
            }
            if (this.showNoneButton == null) {
                missing += " showNoneButton";
            }
            if (this.showCustomButton == null) {
                missing += " showCustomButton";
            }
            if (this.paymentInfo == null) {
                missing += " paymentInfo";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_TippingParams(
                this.currency,
                this.tips,
                this.showNoneButton,
                this.showCustomButton,
                this.paymentInfo,
                this.customParams);
        }
    }

}
