package torvelix.features.customer_service_contact.data

/**
 * The reasons flow the module hands to the interactor for each ride type.
 */
fun getCompletedRidesFlow(): CustomerServiceFlow = customerServiceFlowForCompletedRides

fun getCanceledRidesFlow(): CustomerServiceFlow = customerServiceFlowForCanceledRides
