/*
 * Injection entry that fills CharityActivity's injectable fields, such as charityBuilder.
 */
package fr.melvania.feature.charity

interface CharityActivityComponent {
    fun inject(charityActivity: CharityActivity)
}
