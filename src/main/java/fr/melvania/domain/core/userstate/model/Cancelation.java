/*
 * Records who cancelled and why as two mutable enum fields, serializable with the rest of the
 * model. Each nested enum maps a text label to a constant, with a fallback for unmatched labels.
 * Equality and hashing depend on both fields.
 */
package fr.melvania.domain.core.userstate.model;

import java.io.Serializable;

public class Cancelation implements Serializable {

    private CancelationActor cancelActor;
    private CancelationReason cancelReason;

    public enum CancelationActor {
        USER("user"),
        DRIVER("driver"),
        UNSUPPORTED("");

        private String label;

        CancelationActor(String label) {
            this.label = label;
        }

        /**
         * Linear, case-sensitive search over the constants by exact label; a null label, or one
         * that no other constant carries, yields UNSUPPORTED instead of throwing.
         */
        public static CancelationActor getActorFromLabel(String label) {
            for (CancelationActor actor : CancelationActor.values()) {
                if (actor.label.equals(label)) return actor;
            }
            return UNSUPPORTED;
        }

    }

    public enum CancelationReason {
        CANCEL("user"),
        NO_SHOW("noshow"),
        REFUSE("refuse"),
        OTHER("other");

        private String label;

        CancelationReason(String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }

        /**
         * Same search as for actors, but null or unknown labels fall back to CANCEL: "noshow"
         * gives NO_SHOW, while "late" gives CANCEL.
         */
        public static CancelationReason getActorFromLabel(String label) {
            for (CancelationReason actor : CancelationReason.values()) {
                if (actor.label.equals(label)) return actor;
            }
            return CANCEL;
        }

        @Override
        public String toString() {
            return "CancelationReason{" +
                "label='" + label + '\'' +
                '}';
        }
    }

    public CancelationActor getCancelActor() {
        return cancelActor;
    }

    public CancelationReason getCancelReason() {
        return cancelReason;
    }

    public void setCancelActor(CancelationActor cancelActor) {
        this.cancelActor = cancelActor;
    }

    public void setCancelReason(CancelationReason cancelReason) {
        this.cancelReason = cancelReason;
    }

    @Override
    public String toString() {
        return "Cancelation{" +
            "cancelActor='" + cancelActor + '\'' +
            ", cancelReason='" + cancelReason + '\'' +
            '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a subclass instance never equals a Cancelation.
        if (o == null || getClass() != o.getClass()) return false;

        Cancelation that = (Cancelation) o;

        // Enum constants are singletons, so identity comparison is enough and also handles null
        // fields.
        if (cancelActor != that.cancelActor) return false;
        return cancelReason == that.cancelReason;

    }

    @Override
    public int hashCode() {
        // Null fields hash as 0 and are combined with the usual 31 multiplier.
        int result = cancelActor != null ? cancelActor.hashCode() : 0;
        result = 31 * result + (cancelReason != null ? cancelReason.hashCode() : 0);
        return result;
    }
}
