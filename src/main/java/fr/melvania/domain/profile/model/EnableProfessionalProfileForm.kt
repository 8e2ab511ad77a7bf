/*
 * Holds the single email value for a professional-profile request.
 */
package fr.melvania.domain.profile.model

data class EnableProfessionalProfileForm(val email: String)
