/*
 * Marker subtype of Action, and the type that Command execution emits.
 */
package com.torvelix.nucleus

interface InternalAction: Action
