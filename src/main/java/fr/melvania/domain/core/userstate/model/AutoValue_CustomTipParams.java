/*
 * Immutable value holding custom-tip settings: a range, a step and a default tip. Instances come
 * only from the nested builder, which rejects null objects in its setters and checks in build that
 * every property was set. Equality, hashing and the string form all cover the three fields.
 */
package fr.melvania.domain.core.userstate.model;

final class AutoValue_CustomTipParams extends CustomTipParams {

    private final CustomTipRange range;

    private final int step;

    private final Tip defaultTip;

    private AutoValue_CustomTipParams(
        CustomTipRange range,
        int step,
        Tip defaultTip) {
        this.range = range;
        this.step = step;
        this.defaultTip = defaultTip;
    }

    @Override
    public CustomTipRange range() {
        return range;
    }

    @Override
    public int step() {
        return step;
    }

    @Override
    public Tip defaultTip() {
        return defaultTip;
    }

    @Override
    public String toString() {
        return "CustomTipParams{"
            + "range=" + range + ", "
            + "step=" + step + ", "
            + "defaultTip=" + defaultTip
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the accessors, so any CustomTipParams with an equal range, step and
        // default tip matches, not only this class.
        if (o instanceof CustomTipParams) {
            CustomTipParams that = (CustomTipParams) o;
            return (this.range.equals(that.range()))
                && (this.step == that.step())
                && (this.defaultTip.equals(that.defaultTip()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Fields are mixed in order: multiply by 1000003, then XOR in the next field's hash, with
        // the int step XORed in directly; equal objects hash alike because equals uses the same
        // three fields.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.range.hashCode();
        h$ *= 1000003;
        h$ ^= this.step;
        h$ *= 1000003;
        h$ ^= this.defaultTip.hashCode();
        return h$;
    }

    static final class Builder extends CustomTipParams.Builder {
        private CustomTipRange range;
        /**
         * Boxed so build can tell an unset step (null) from a step of zero.
         */
        private Integer step;
        private Tip defaultTip;
        Builder() {
        }
        @Override
        public CustomTipParams.Builder setRange(CustomTipRange range) {
            if (range == null) {
                throw new NullPointerException("Null range");
            }
            this.range = range;
            return this;
        }
        @Override
        public CustomTipParams.Builder setStep(int step) {
            this.step = step;
            return this;
        }
        @Override
        public CustomTipParams.Builder setDefaultTip(Tip defaultTip) {
            if (defaultTip == null) {
                throw new NullPointerException("Null defaultTip");
            }
            this.defaultTip = defaultTip;
            return this;
        }
        @Override
        public CustomTipParams build() {
            String missing = "";
            if (this.range == null) {
                missing += " range";
            }
            if (this.step == null) {
                missing += " step";
            }
            if (this.defaultTip == null) {
                missing += " defaultTip";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_CustomTipParams(
                this.range,
                this.step,
                this.defaultTip);
        }
    }

}
