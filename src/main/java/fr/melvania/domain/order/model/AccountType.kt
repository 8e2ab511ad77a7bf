/*
 * Gives each account kind a short string value, perso or pro.
 */
package fr.melvania.domain.order.model

enum class AccountType(val value: String) {
    PERSONAL("perso"),
    PROFESSIONAL("pro")
}
