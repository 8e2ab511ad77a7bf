package fr.melvania.domain.identity.model

import java.io.Serializable

/**
 * Phone data model
 */
data class Phone(var number: String, var countryCode: String, var isoCode: String, var isValidated: Boolean) :
    Serializable
