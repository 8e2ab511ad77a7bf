/*
 * Serializable contract for the tipping options offered, built through builder(). Currency, tips,
 * both button flags and payment info are required at build time. Custom-tip settings are optional,
 * and customParams() returns null when they are absent.
 */
package fr.melvania.domain.core.userstate.model;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.List;

public abstract class TippingParams implements Serializable {
    public abstract String currency();
    public abstract List<Tip> tips();
    public abstract boolean showNoneButton();
    public abstract boolean showCustomButton();
    public abstract PaymentInfo paymentInfo();
    @Nullable
    public abstract CustomTipParams customParams();

    /**
     * Each call starts an empty builder, so unset values are never carried over between builds.
     */
    public static Builder builder() {
        return new AutoValue_TippingParams.Builder();
    }

    public abstract static class Builder {
        public abstract Builder setCurrency(String currency);
        public abstract Builder setTips(List<Tip> tips);
        public abstract Builder setShowNoneButton(boolean showNoneButton);
        public abstract Builder setShowCustomButton(boolean showCustomButton);
        public abstract Builder setPaymentInfo(PaymentInfo paymentInfo);
        public abstract Builder setCustomParams(@Nullable CustomTipParams customParams);
        public abstract TippingParams build();
    }
}
