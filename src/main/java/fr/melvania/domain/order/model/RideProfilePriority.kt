/*
 * Ordered profile ranks, where value maps Low to 0 and High to 2.
 */
package fr.melvania.domain.order.model

enum class RideProfilePriority(val value: Int) {
    Low(0),
    Medium(1),
    High(2)
}
