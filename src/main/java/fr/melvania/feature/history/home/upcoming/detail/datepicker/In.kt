/*
 * An input contract with no members; the presenter implements it and the module provides it.
 */
package fr.melvania.feature.history.home.upcoming.detail.datepicker

interface In
