/*
 * Selects which flow the module builds: completed or canceled rides.
 */
package torvelix.features.customer_service_contact

enum class RideType {
    Completed, Canceled
}
