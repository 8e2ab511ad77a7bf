/*
 * Output contract for the ride-profile screen; it declares no members.
 */
package fr.melvania.presentation.home.order.ride_profile

interface Out
