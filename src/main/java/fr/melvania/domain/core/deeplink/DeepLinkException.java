/*
 * Checked exception for deep link handling; the nested subclass carries a fixed message for when
 * no deep link had been stored.
 */
package fr.melvania.domain.core.deeplink;

public class DeepLinkException extends Exception {

    public DeepLinkException(String detailMessage) {
        super(detailMessage);
    }

    public static class DeepLinkNotFoundException extends DeepLinkException {
        public DeepLinkNotFoundException() {
            super("No deep link was previously stored");
        }
    }
}
