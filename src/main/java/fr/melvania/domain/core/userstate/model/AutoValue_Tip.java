/*
 * Immutable tip pairing a display string with an integer amount, created directly through its
 * constructor rather than through a builder.
 */
package fr.melvania.domain.core.userstate.model;

final class AutoValue_Tip extends Tip {

    private final String displayAmount;

    private final int amount;

    /**
     * Package-private, so creation goes through Tip.create. A null display string throws here, so
     * every instance has one and equals and hashCode can dereference it.
     */
    AutoValue_Tip(
        String displayAmount,
        int amount) {
        if (displayAmount == null) {
            throw new NullPointerException("Null displayAmount");
        }
        this.displayAmount = displayAmount;
        this.amount = amount;
    }

    @Override
    public String displayAmount() {
        return displayAmount;
    }

    @Override
    public int amount() {
        return amount;
    }

    @Override
    public String toString() {
        return "Tip{"
            + "displayAmount=" + displayAmount + ", "
            + "amount=" + amount
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Tip) {
            Tip that = (Tip) o;
            // Both fields must match, and the display string is compared by content.
            return (this.displayAmount.equals(that.displayAmount()))
                && (this.amount == that.amount());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.displayAmount.hashCode();
        h$ *= 1000003;
        h$ ^= this.amount;
        return h$;
    }

}
