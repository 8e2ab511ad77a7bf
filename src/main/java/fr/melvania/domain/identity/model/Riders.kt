/*
 * Classifies a possibly null rider as having a company, as a company able to order for others, or
 * as a professional individual; a professional individual never has a company.
 */
package fr.melvania.domain.identity.model

object Riders {
    @JvmStatic
    fun isCompanyFlagged(rider: Rider?) = hasCompany(rider) && rider?.company?.canOrderForOthers == true
    @JvmStatic
    fun isCompanyOrProfessional(rider: Rider?) = hasCompany(rider) || isProfessionalIndividual(rider)
    @JvmStatic
    fun hasCompany(rider: Rider?) = rider != null && rider.company != null
    @JvmStatic
    fun isProfessionalIndividual(rider: Rider?) = rider != null && hasCompany(rider).not() &&
        rider.pro is Rider.ProfessionalProfile.Enabled
}
