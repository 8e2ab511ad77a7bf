/*
 * Marker input contract with no members; the presenter's inner Input class implements it.
 */
package fr.melvania.feature.history.home.upcoming.detail.profile

interface In
