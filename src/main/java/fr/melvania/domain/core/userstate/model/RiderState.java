/*
 * Rider lifecycle states, each carrying a text key used to look states up.
 */
package fr.melvania.domain.core.userstate.model;

public enum RiderState {

    OFFLINE("offline"),
    IDLE("idle"),
    DRIVER_MATCH(""),
    DRIVER_MATCH_BOOKING(""),
    MEET_UP("meetup"),
    WAITING_FOR_CLIENT(""),
    RIDE("ride"),
    FEEDBACK("");

    private final String key;

    RiderState(String key) {
        this.key = key;
    }

    /**
     * Returns the first declared constant with an equal key; null or unmatched keys give IDLE, so
     * "ride" gives RIDE and "unknown" gives IDLE.
     */
    public static RiderState getByKey(String key) {
        for (RiderState state : RiderState.values()) {
            if (state.getKey().equals(key)) return state;
        }
        return IDLE;
    }

    public String getKey() {
        return key;
    }

    /**
     * True only for MEET_UP, WAITING_FOR_CLIENT and RIDE.
     */
    public Boolean isAttachedToARide() {
        return this == MEET_UP || this == WAITING_FOR_CLIENT || this == RIDE;
    }

}
