/*
 * Input contract of the in-ride call screen; it adds nothing to In.
 */
package fr.melvania.presentation.home.call.prompt

import fr.melvania.presentation.phonecall.In

interface InRideCallIn : In
