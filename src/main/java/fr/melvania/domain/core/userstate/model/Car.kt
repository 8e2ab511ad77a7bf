package fr.melvania.domain.core.userstate.model

import fr.melvania.domain.core.address.model.Location
import java.io.Serializable

/**
 * Car model
 */
data class Car(
    val brand: String,
    val carType: CarType,
    val model: String,
    val plate: String,
    val capacity: Int,
    val thumbnailUrl: String,
    val location: Location?
) : Serializable
