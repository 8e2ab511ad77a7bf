/*
 * Maps a string key to a deep-link action. Any key that is not recognised resolves to UNKNOWN.
 */
package fr.melvania.domain.core.deeplink.model;

public enum DeepLinkAction {
    BOOK("book"),
    PROMO_CODE("promo"),
    UNKNOWN("");


    private final String key;

    DeepLinkAction(String key) {
        this.key = key;
    }


    /**
     * A null or unmatched key returns UNKNOWN. For example, "promo" gives PROMO_CODE, and "" also
     * gives UNKNOWN because that is its own key.
     */
    public static DeepLinkAction getByKey(String key) {
        if (key != null) {
            for (DeepLinkAction action : DeepLinkAction.values()) {
                if (action.getKey().equals(key)) {
                    return action;
                }
            }
        }
        return UNKNOWN;
    }

    public String getKey() {
        return key;
    }
}
