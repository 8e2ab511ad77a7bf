/*
 * Immutable pair of int bounds, min and max, with value equality: equals accepts any
 * CustomTipRange, whatever its concrete class, and compares both bounds through its accessors.
 */
package fr.melvania.domain.core.userstate.model;

final class AutoValue_CustomTipRange extends CustomTipRange {

    private final int min;

    private final int max;

    AutoValue_CustomTipRange(
        int min,
        int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public int min() {
        return min;
    }

    @Override
    public int max() {
        return max;
    }

    @Override
    public String toString() {
        return "CustomTipRange{"
            + "min=" + min + ", "
            + "max=" + max
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CustomTipRange) {
            CustomTipRange that = (CustomTipRange) o;
            return (this.min == that.min())
                && (this.max == that.max());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // min is multiplied by 1000003 twice and max once, so swapping the bounds changes the
        // hash; int overflow wraps without error.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= min;
        h$ *= 1000003;
        h$ ^= max;
        return h$;
    }
}
