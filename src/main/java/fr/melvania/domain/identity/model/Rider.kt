/*
 * Holds a rider's profile, wallet, company, professional status and app state as one serializable
 * value. Equality and hashing use only apiNodeId, so two riders with the same node id but
 * different other fields compare equal and collide in sets and maps.
 */
package fr.melvania.domain.identity.model

import com.torvelix.pratik.compat.Optional

import fr.melvania.domain.core.address.model.Location
import fr.melvania.domain.core.userstate.model.RiderState
import fr.melvania.domain.payment.model.Loyalty
import fr.melvania.domain.payment.model.Wallet

import java.io.Serializable

import torvelix.features.inappmessage.domain.Message

@Suppress("LongParameterList")
data class Rider(
    val apiNodeId: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val phone: Phone,
    val payments: Wallet,
    val pro: ProfessionalProfile,
    val lastLocation: Location? = null,
    val id: String? = null,
    val credit: PriceTag? = null,
    val loyalty: Loyalty? = null,
    val guest: Guest? = null,
    val referral: Optional<Referral>,
    val company: Company? = null,
    val state: RiderState? = null,
    val flagConfig: FlagConfig,
    val personalNif: String? = null,
    val abTests: AbTestConfig = AbTestConfig(),
    val charitySetup: CharitySetup?,
    val customerSupport: PhoneNumber?,
    val messages: List<Message>,
    val migration: Optional<Migration>,
    val debt: Optional<PriceTag>
) : Serializable {

    /**
     * A null or non-Rider argument makes the safe cast yield null, which never equals the non-null
     * apiNodeId, so the result is false.
     */
    override fun equals(other: Any?): Boolean {
        return apiNodeId == (other as? Rider)?.apiNodeId
    }

    /**
     * Hashes the same single field that equals compares, so equal riders always share a hash.
     */
    override fun hashCode(): Int {
        return apiNodeId.hashCode()
    }

    data class PhoneNumber(val value: String)

    /**
     * Enabled carries the professional email; Disabled carries nothing.
     */
    sealed class ProfessionalProfile {
        data class Enabled(val email: String) : ProfessionalProfile()
        object Disabled : ProfessionalProfile()
    }
}
