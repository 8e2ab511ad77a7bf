/*
 * Serializable contract for custom-tip settings; builder() returns a fresh builder on each call,
 * and build fails unless range, step and default tip were all set.
 */
package fr.melvania.domain.core.userstate.model;

import java.io.Serializable;

public abstract class CustomTipParams implements Serializable {
    public abstract CustomTipRange range();
    public abstract int step();
    public abstract Tip defaultTip();

    public static Builder builder() {
        return new AutoValue_CustomTipParams.Builder();
    }

    public abstract static class Builder {
        public abstract Builder setRange(CustomTipRange range);
        public abstract Builder setStep(int step);
        public abstract Builder setDefaultTip(Tip defaultTip);
        public abstract CustomTipParams build();
    }
}
