/*
 * Output contract of the in-ride call screen; it adds nothing to Out.
 */
package fr.melvania.presentation.home.call.prompt

import fr.melvania.presentation.phonecall.Out

interface InRideCallOut : Out
