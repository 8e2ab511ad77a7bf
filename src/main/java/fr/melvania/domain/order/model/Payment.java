/*
 * Maps account type 0 to "perso" and every other value to "pro".
 */
package fr.melvania.domain.order.model;

public class Payment {
    public static String getAccountTypeLabel(int accountType) {
        return accountType == 0 ? "perso" : "pro";
    }
}
