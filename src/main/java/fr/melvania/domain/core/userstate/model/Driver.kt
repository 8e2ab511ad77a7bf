package fr.melvania.domain.core.userstate.model

import java.io.Serializable

/**
 * Driver model
 */
data class Driver(
    val id: String,
    val name: String,
    val rating: Float,
    val thumbnailUrl: String,
    val phone: Phone,
    val professionalLicense: String?
) : Serializable {

    /**
     * Driver phone model
     */
    data class Phone(
        val number: String,
        val isAnonymised: Boolean
    ): Serializable
}
